package com.belnezo.jsqks.http.bean;

/**
 * Event posted on RxBus; the code says what happened.
 */
public class KsKsMessageEventKT {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
