/*
 * Turns a signed server payload into JSON. An RSA public key unwraps a per-message AES key, that
 * key decrypts the hex-encoded body, and an MD5 of the key, the server time and a salt must match
 * the signature that was sent. The decrypt helpers log failures and return null instead of
 * throwing.
 */
package com.belnezo.jsqks.utils;

import android.util.Base64;
import android.util.Log;

import com.belnezo.jsqks.http.bean.KsRSABeanKT;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    public static final Charset UTF8_CHARSET = Charset.forName("utf-8");

    /**
     * 获取MD5 16进制字符串
     */
    public static String md5Hex(String str) {
        // Null or empty input gives null, while a digest failure below gives an empty string.
        if (StringUtils.isEmpty(str)) return null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The input bytes use the platform default charset, not UTF8_CHARSET.
            byte[] byteArray = md5.digest(str.getBytes());
            StringBuilder md5StrBuff = new StringBuilder();
            for (int i = 0; i < byteArray.length; i++) {
                // Single-digit bytes get a leading zero so that every byte yields two hex
                // characters; for example 0x0A becomes "0a", giving 32 characters in all.
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                else
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
            return md5StrBuff.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * AES/ECB/PKCS5Padding 解密，密文为hex字符串
     */
    public static String aesDecrypt(String cipherText, String key) {
        try {
            if (null == key) {
                Log.d("1511", "Key为空null");
                return null;
            }
            // The key must be exactly 16 characters, and its UTF-8 bytes become the AES key, so an
            // ASCII key gives a 128-bit key.
            if (key.length() != 16) {
                Log.d("Key[{}]长度不是16位", key);
                return null;
            }

            byte[] raw = key.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // A wrong key, bad padding or malformed hex all end in the catch below and give null.
            byte[] encrypted = cipher.doFinal(hexToBytes(cipherText));//解密
            return new String(encrypted, "utf-8");
        } catch (Exception exception) {
            Log.d("aes padding解密错误:{}", exception.toString());
        }
        return null;
    }

    /*
     * hex格式字符串转byte数组
     */
    public static byte[] hexToBytes(final String hex) {
        // Empty input gives null. With an odd length the last character is dropped, because only
        // length/2 pairs are read.
        if (hex.length() < 1)
            return null;
        byte[] bytes = new byte[hex.length() / 2];

        // Each byte is the high nibble times 16 plus the low nibble; for example "7f" gives
        // 7×16+15 = 127. A non-hex character throws NumberFormatException.
        for (int i = 0; i < hex.length() / 2; i++)
            bytes[i] = ((byte) (16 * Integer.parseInt(hex.substring(i * 2, i * 2 + 1), 16) + Integer.parseInt(hex.substring(1 + i * 2, i * 2 + 2), 16)));

        return bytes;
    }

    /**
     * RSA公钥解密
     *
     * @param cipherText 需要解密的内容, Base64编码的密文
     * @return 解密后的字符串
     */
    public static String rsaDecrypt(String cipherText, String publicKey) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The key text is Base64 of an X.509 encoded public key. In decrypt mode a public key
            // undoes encryption done with the matching private key.
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");//"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] ciphertextBytes = Base64.decode(cipherText.getBytes("UTF-8"), Base64.DEFAULT);
            byte[] decrypted = cipher.doFinal(ciphertextBytes);
            return new String(decrypted, "UTF-8");
        } catch (Exception exception) {
            Log.d("ras公钥解密错误:{}", exception.toString());
        }
        return null;
    }


    public static String decryptSignedPayload(KsRSABeanKT beanKT, long serverTime) throws Exception {
        String encryptedData = beanKT.getData();
        String encryptedKey = beanKT.getKey();
        String sign = beanKT.getSign();
        // When the system property jsqks.publicKey is set, it overrides the built-in publicKey
        // field. A null result here passes on to aesDecrypt, which then returns null.
        String aesKey = rsaDecrypt(encryptedKey, System.getProperty("jsqks.publicKey", publicKey));
        // The data field is Base64 of hex cipher text, so it is Base64-decoded into a string first
        // and then hex-decoded inside aesDecrypt.
        String json = aesDecrypt(new String(Base64.decode(encryptedData.getBytes(), Base64.DEFAULT)), aesKey);
        // 生成一个签名
        String expectedSign = CryptoUtils.md5Hex(aesKey + serverTime + "SIGN_SALT_PLACEHOLDER");
        // The hashed text always contains serverTime and is never empty, so expectedSign is not
        // null. A signature mismatch returns null, just as a failed decrypt does, so callers
        // cannot tell the two apart.
        if (expectedSign.equals(sign)) {
            return json;
        } else {
            return null;
        }
    }


    /**
     * Base64 RSA public key, used by decryptSignedPayload when no system property overrides it.
     * The field is public and not final, so it can be reassigned.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0XelFgwglEDRubkLzFKCXtxhHN4o/qje+HaYmLl1BhNpGJIMHuysQf2aA6FKc9rWpttty0QmaQqw1FvipuEVzqmcsGoHbDiLQChoMsSmroK0unThfI4t0BtcA+E33e9PBqQ69icyUM+ZgZZYAp/SVJCDFguJ9EA7VVBz/FCXruQIDAQAB";
    public static Map<Integer, String> hexCache = new HashMap<>();
}
