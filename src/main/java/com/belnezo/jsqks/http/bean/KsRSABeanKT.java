package com.belnezo.jsqks.http.bean;

/**
 * An encrypted payload, opened by CryptoUtils.decryptSignedPayload: data is the AES-encrypted
 * JSON, key the RSA-encrypted AES key and sign the md5 signature over key and timeStamp.
 */
public class KsRSABeanKT {
    private String data;
    private String key;
    private String sign;

    public String getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    public String getSign() {
        return sign;
    }
}
