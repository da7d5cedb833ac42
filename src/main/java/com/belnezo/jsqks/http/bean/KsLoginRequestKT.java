/*
 * Holds login credentials fixed at construction. As in the reset request, accountType has no
 * getter and reaches only code that reads fields directly.
 */
package com.belnezo.jsqks.http.bean;

/**
 * Login request: account (phone) and password.
 */
public class KsLoginRequestKT {

    private String account;
    private String loginPwd;
    private String accountType;

    public KsLoginRequestKT(String account, String loginPwd, String accountType) {
        this.account = account;
        this.loginPwd = loginPwd;
        this.accountType = accountType;
    }

    public String getAccount() {
        return account;
    }

    public String getLoginPwd() {
        return loginPwd;
    }
}
