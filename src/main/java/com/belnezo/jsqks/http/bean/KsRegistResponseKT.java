/*
 * Holds the result of a registration: user identity, a token and a refresh token, plus a set of
 * strings and codes used by later screens. It is a plain mutable bean with no validation. Every
 * field starts as null or zero until its setter runs.
 */
package com.belnezo.jsqks.http.bean;

public class KsRegistResponseKT {
    private String discoverWelfareUrl;

    private String phone;
    private String discoverWelfareTitle;
    private String account;

    private String companyCode;//公司码
    private String token;//请求头token
    private String refreshToken;
    private String repaymentQR;//还款码
    /**
     * Because this is a primitive int, a missing value reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int marketSwitch;//市场类型
    private String h5Url;//连接地址

    /**
     * The userId field these accessors use is declared just below them; where a field sits in the
     * class has no effect on behaviour.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;

    public String getDiscoverWelfareUrl() {
        return discoverWelfareUrl;
    }

    public void setDiscoverWelfareUrl(String discoverWelfareUrl) {
        this.discoverWelfareUrl = discoverWelfareUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDiscoverWelfareTitle() {
        return discoverWelfareTitle;
    }

    public void setDiscoverWelfareTitle(String discoverWelfareTitle) {
        this.discoverWelfareTitle = discoverWelfareTitle;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getRepaymentQR() {
        return repaymentQR;
    }

    public void setRepaymentQR(String repaymentQR) {
        this.repaymentQR = repaymentQR;
    }

    public int getMarketSwitch() {
        return marketSwitch;
    }

    public void setMarketSwitch(int marketSwitch) {
        this.marketSwitch = marketSwitch;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * Primitive long, so it reads 0 until setRegisterTime is called.
     */
    private long registerTime;

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public String getAccount() {
        return account;
    }

    /**
     * Unlike every other setter here, this one returns this, so calls can be chained, as in
     * response.setAccount(a).getToken(); the other setters return void.
     */
    public KsRegistResponseKT setAccount(String account) {
        this.account = account;
        return this;
    }

}
