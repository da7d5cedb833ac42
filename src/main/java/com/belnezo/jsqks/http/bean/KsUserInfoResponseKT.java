/*
 * Holds user profile and account status values: sex, authentication status and name, account,
 * company, loan status text, an apply date, and a welfare link with its title. Every field is a
 * String except applyDate, so status values are held as text rather than as codes. The bean adds
 * no parsing or checks.
 */
package com.belnezo.jsqks.http.bean;

public class KsUserInfoResponseKT {
    private String sex;
    private String authStatus;
    private String account;
    private String preCheckQq;
    private String customerDesc;
    private String companyName;
    private String authName;
    private String loanStatusStr;
    /**
     * The only numeric field; as a primitive long it reads 0 when unset, so a caller cannot tell a
     * missing date from a value of 0.
     */
    private long applyDate;
    private String discoverWelfareTitle;
    private String discoverWelfareUrl;

    public String getCustomerDesc() {
        return customerDesc;
    }

    public void setCustomerDesc(String customerDesc) {
        this.customerDesc = customerDesc;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPreCheckQq() {
        return preCheckQq;
    }

    public void setPreCheckQq(String preCheckQq) {
        this.preCheckQq = preCheckQq;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    /**
     * Returns the status as a ready-made string; no numeric status is kept alongside it.
     */
    public String getLoanStatusStr() {
        return loanStatusStr;
    }

    public void setLoanStatusStr(String loanStatusStr) {
        this.loanStatusStr = loanStatusStr;
    }

    public long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(long applyDate) {
        this.applyDate = applyDate;
    }

    public String getDiscoverWelfareUrl() {
        return discoverWelfareUrl;
    }

    public void setDiscoverWelfareUrl(String discoverWelfareUrl) {
        this.discoverWelfareUrl = discoverWelfareUrl;
    }

    public String getDiscoverWelfareTitle() {
        return discoverWelfareTitle;
    }

    public void setDiscoverWelfareTitle(String discoverWelfareTitle) {
        this.discoverWelfareTitle = discoverWelfareTitle;
    }
}
