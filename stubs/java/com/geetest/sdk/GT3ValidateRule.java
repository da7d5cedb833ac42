package com.geetest.sdk;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stand-in for the Geetest captcha service (not rebuilt): the one rule that ties a challenge to
 * the validate and seccode a solved captcha answers. GT3GeetestUtils answers with it and the
 * backend stand-in checks with it.
 */
public final class GT3ValidateRule {

    private GT3ValidateRule() {
    }

    public static String validate(String challenge) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(("solved:" + challenge).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String seccode(String challenge) {
        return validate(challenge) + "|jordan";
    }
}
