/*
 * Holds the fields of one response object: two strings, eight boolean flags and three int
 * counters. Each is read and written through a plain getter and setter with no checks and no
 * derived values. The booleans use is-prefixed getters, following the JavaBeans naming convention.
 */
package com.belnezo.jsqks.http.bean;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field at its
 * default until the setters fill it in.
 */
public class KsVerifyStepResponseKT {

    /**
     * Both strings are null until set, and the setters accept null.
     */
    private String userName;
    private String idNo;
    /**
     * Each flag defaults to false when never set, so an unset flag reads the same as an explicit
     * false.
     */
    private boolean identityIdCardAuthed;
    private boolean disPlayMarket;
    private boolean identityAuthed;
    private boolean bankcardAuthed;
    private boolean contactorAuthed;
    private boolean communicationAuthed;
    private boolean alipayAuthed;
    private boolean taobaoAuthed;
    /**
     * The three counters default to 0 and accept any int, including negatives; nothing here bounds
     * or increments them.
     */
    private int clickCount;
    private int jumpCount;
    private int parameterValue;



    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public boolean isIdentityIdCardAuthed() {
        return identityIdCardAuthed;
    }

    public void setIdentityIdCardAuthed(boolean identityIdCardAuthed) {
        this.identityIdCardAuthed = identityIdCardAuthed;
    }

    public boolean isDisPlayMarket() {
        return disPlayMarket;
    }

    public void setDisPlayMarket(boolean disPlayMarket) {
        this.disPlayMarket = disPlayMarket;
    }

    public boolean isIdentityAuthed() {
        return identityAuthed;
    }

    public void setIdentityAuthed(boolean identityAuthed) {
        this.identityAuthed = identityAuthed;
    }

    public boolean isBankcardAuthed() {
        return bankcardAuthed;
    }

    public void setBankcardAuthed(boolean bankcardAuthed) {
        this.bankcardAuthed = bankcardAuthed;
    }

    public boolean isContactorAuthed() {
        return contactorAuthed;
    }

    public void setContactorAuthed(boolean contactorAuthed) {
        this.contactorAuthed = contactorAuthed;
    }

    public boolean isCommunicationAuthed() {
        return communicationAuthed;
    }

    public void setCommunicationAuthed(boolean communicationAuthed) {
        this.communicationAuthed = communicationAuthed;
    }

    public boolean isAlipayAuthed() {
        return alipayAuthed;
    }

    public void setAlipayAuthed(boolean alipayAuthed) {
        this.alipayAuthed = alipayAuthed;
    }

    public boolean isTaobaoAuthed() {
        return taobaoAuthed;
    }

    public void setTaobaoAuthed(boolean taobaoAuthed) {
        this.taobaoAuthed = taobaoAuthed;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getJumpCount() {
        return jumpCount;
    }

    public void setJumpCount(int jumpCount) {
        this.jumpCount = jumpCount;
    }

    public int getParameterValue() {
        return parameterValue;
    }

    /**
     * Stores the value exactly as given; no range is enforced and the counters do not depend on
     * one another.
     */
    public void setParameterValue(int parameterValue) {
        this.parameterValue = parameterValue;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
