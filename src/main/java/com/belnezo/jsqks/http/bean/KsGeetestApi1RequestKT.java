/*
 * Holds one phone String whose setter returns this, so creating and setting fit in one expression.
 */
package com.belnezo.jsqks.http.bean;

public class KsGeetestApi1RequestKT {
    String phone;

    public String getPhone() {
        return phone;
    }

    public KsGeetestApi1RequestKT setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
