/*
 * Gives typed getters and setters over PrefsStore for login data, user settings and flags, each
 * bound to one fixed key. Getters cast the stored Object to the expected type and supply a default
 * when the key is absent. A value written under the same key with another type would therefore
 * fail the cast.
 */
package com.belnezo.jsqks.utils;

public class PrefsHelper {
    public static final void setUserId(String userId) {
        // Concatenating with "" stores a null argument as the text "null", which TextUtils.isEmpty
        // does not treat as empty.
        PrefsStore.put("useId", "" + userId);
    }

    public static final String getUserId() {
        return (String) PrefsStore.get("useId", "");
    }


    /**
     * Removes only the user id, password and token; phone, account and the guest flag remain. With
     * the password gone, autoLogin then requests a new guest account.
     */
    public static void clearLoginInfo() {
        PrefsStore.remove("useId");
        PrefsStore.remove("password");
        PrefsStore.remove("token");
    }

    /**
     * 账号
     */
    public static final void setAccount(String account) {
        // setAccount and getAccount share the key "accout"; changing it on one side only would
        // make stored accounts unreadable.
        PrefsStore.put("accout", "" + account);
    }

    public static final String getAccount() {
        return (String) PrefsStore.get("accout", "");
    }

    /**
     * Shares the "phone" key with setPhone and getPhone, but unlike setPhone it stores a null
     * value as "null".
     */
    public static final void setMobile(String value) {
        PrefsStore.put("phone", "" + value);
    }

    public static final void setPassword(String password) {
        PrefsStore.put("password", "" + password);
    }

    public static final String getPassword() {
        return (String) PrefsStore.get("password", "");
    }

    public static final void setToken(String token) {
        PrefsStore.put("token", "" + token);
    }

    public static final String getToken() {
        return (String) PrefsStore.get("token", "");
    }

    /**
     * 注册时间
     */
    public static final void setRegisterTime(String registerTime) {
        PrefsStore.put("registerTime", "" + registerTime);
    }

    public static final String getRegisterTime() {
        return (String) PrefsStore.get("registerTime", "");
    }


    /**
     * 发现福利链接
     */
    public static final void setDiscoverWelfareUrl(String discoverWelfareUrl) {
        PrefsStore.put("discoverWelfareUrl", "" + discoverWelfareUrl);
    }

    /**
     * 发现福利标题
     */
    public static final void setDiscoverWelfareTitle(String discoverWelfareTitle) {
        PrefsStore.put("discoverWelfareTitle", "" + discoverWelfareTitle);
    }

    public static final void setImei(String imei) {
        PrefsStore.put("Imei", "" + imei);
    }

    public static final String getImei() {
        return (String) PrefsStore.get("Imei", "");
    }

    public static final void setMarketSwitch(int marketSwitch) {
        // Stored as an int, so the (int) cast in getMarketSwitch unboxes it; 0 is the default when
        // it was never set.
        PrefsStore.put("marketSwitch", marketSwitch);
    }

    public static final int getMarketSwitch() {
        return (int) PrefsStore.get("marketSwitch", 0);
    }

    /**
     * 是否在H5流程
     */
    public static final void setInH5(int inH5) {
        // Stored as an int, which getInH5 reads back with a default of 0.
        PrefsStore.put("inh5", inH5);
    }

    /**
     * 是否在H5流程
     */
    public static final int getInH5() {
        return (int) PrefsStore.get("inh5", 0);
    }

    public static final String getLanguage() {
        // Returns "in-ID" when no language value has been stored.
        return (String) PrefsStore.get("language", "in-ID");
    }

    /**
     * 是否同意授权协议
     */
    public static final boolean isAgreed() {
        // Defaults to false, so a user counts as not having agreed until setAgreed(true) runs.
        return (boolean) PrefsStore.get("agreest", false);
    }

    /**
     * 设置用户同意/拒绝了该授权协议
     */
    public static final void setAgreed(boolean isAgreed) {
        PrefsStore.put("agreest", isAgreed);
    }

    public static final String getPhone() {
        return (String) PrefsStore.get("phone", "");
    }

    public static final void setPhone(String value) {
        PrefsStore.put("phone", value);
    }

    public static final boolean hasRandomPhone() {
        // Defaults to false, which makes autoLogin request a guest account.
        return (boolean) PrefsStore.get("HasRandomPhone", false);
    }

    public static final void setHasRandomPhone(boolean value) {
        PrefsStore.put("HasRandomPhone", value);
    }
}
