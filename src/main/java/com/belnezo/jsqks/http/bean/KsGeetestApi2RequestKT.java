/*
 * Holds three String values, each with a setter that returns this so calls can chain, as in new
 * KsGeetestApi2RequestKT().setGeetest_challenge(a).setGeetest_seccode(b). The fields have no
 * access modifier, so same-package code can read or write them directly without the setters.
 */
package com.belnezo.jsqks.http.bean;

public class KsGeetestApi2RequestKT {

    String geetest_challenge;
    String geetest_seccode;
    String geetest_validate;

    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public KsGeetestApi2RequestKT setGeetest_challenge(String geetest_challenge) {
        this.geetest_challenge = geetest_challenge;
        return this;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }

    public KsGeetestApi2RequestKT setGeetest_seccode(String geetest_seccode) {
        this.geetest_seccode = geetest_seccode;
        return this;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }

    public KsGeetestApi2RequestKT setGeetest_validate(String geetest_validate) {
        this.geetest_validate = geetest_validate;
        return this;
    }
}
