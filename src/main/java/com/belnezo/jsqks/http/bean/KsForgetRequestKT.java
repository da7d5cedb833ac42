/*
 * Carries a password-reset request whose values are fixed at construction, with no setters.
 * accountType has no getter, so only code that reads the fields directly, such as a serializer,
 * sees it.
 */
package com.belnezo.jsqks.http.bean;

/**
 * Password reset request: phone, new password and the SMS code.
 */
public class KsForgetRequestKT {

    private String phone;
    private String newPassword;
    private String smsCode;
    /**
     * Set by the constructor but read by nothing in this class.
     */
    private String accountType;

    public KsForgetRequestKT(String phone, String newPassword, String smsCode, String accountType) {
        this.phone = phone;
        this.newPassword = newPassword;
        this.smsCode = smsCode;
        this.accountType = accountType;
    }

    public String getPhone() {
        return phone;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
