package com.belnezo.jsqks.http.bean;

/**
 * Answer of the captcha's first step: responseStr is the JSON text handed to the captcha SDK.
 */
public class KsGeetestApi1ResponseKT {
    private String responseStr;

    public String getResponseStr() {
        return responseStr;
    }
}
