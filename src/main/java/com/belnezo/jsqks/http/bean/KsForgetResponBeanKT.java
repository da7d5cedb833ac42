package com.belnezo.jsqks.http.bean;

/**
 * Answer of the password reset: the new session token.
 */
public class KsForgetResponBeanKT {
    private String token;

    public String getToken() {
        return token;
    }
}
