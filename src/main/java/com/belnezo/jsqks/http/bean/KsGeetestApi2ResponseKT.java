package com.belnezo.jsqks.http.bean;

/**
 * Answer of the captcha's second step: status "success" when the captcha result was accepted.
 */
public class KsGeetestApi2ResponseKT {
    private String status;

    public String getStatus() {
        return status;
    }
}
