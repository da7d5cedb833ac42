/*
 * Holds the values sent for a registration request: phone, password and its confirmation, account
 * type, an optional SMS code and some device details. Callers build it with one of the two
 * constructors and then fill the device fields through setters, because neither constructor sets
 * them.
 */
package com.belnezo.jsqks.http.bean;

public class KsRegistRequestKT {

    /**
     * The fields are package-private, so other classes in this package can read or change them
     * without going through the accessors.
     */
    String phone;
    String pwd;
    String confirm;
    String accountType;
    String smsCode;
    String deviceBrand;
    /**
     * simulator is a primitive boolean, so it stays false unless setSimulator is called.
     */
    boolean simulator;
    String deviceId;

    /**
     * Leaves smsCode null; use the five-argument constructor when a code is available.
     */
    public KsRegistRequestKT(String phone, String pwd, String confirm, String accountType) {
        this.phone = phone;
        this.pwd = pwd;
        this.confirm = confirm;
        this.accountType = accountType;
    }

    public KsRegistRequestKT(String phone, String pwd, String confirm, String accountType, String smsCode) {
        this.phone = phone;
        this.pwd = pwd;
        this.confirm = confirm;
        this.accountType = accountType;
        this.smsCode = smsCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public boolean isSimulator() {
        return simulator;
    }

    public void setSimulator(boolean simulator) {
        this.simulator = simulator;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
