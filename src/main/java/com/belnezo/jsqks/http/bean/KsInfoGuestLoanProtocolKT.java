/*
 * Holds the text values of a loan contract and returns most of them already formatted for display.
 * Several getters prefix a fixed Chinese label, while the two money getters parse their stored
 * string as a number, pass it through MoneyUtils.fenToYuan and append the yuan sign 元. Setters
 * store raw strings, so what a getter returns differs from what its setter accepted.
 */
package com.belnezo.jsqks.http.bean;

import com.belnezo.jsqks.utils.MoneyUtils;

public class KsInfoGuestLoanProtocolKT {
    private String loanNum;
    private String userName;
    private String identityNum; 
    private String loanDate;
    private String loanAmount;
    private String loanPeriod;
    private String interestMoney;
    private String bankName;
    private String bankCard;
    private String partyAName;
    private String partyIdentityNum;

    public String getLoanNum() {
        // Prefixes the contract-number label; string concatenation turns a null loanNum into the
        // text null after the label rather than failing.
        return "合同编号："+loanNum;
    }

    public void setLoanNum(String loanNum) {
        this.loanNum = loanNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdentityNum() {
        return "身份证号码："+identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public String getLoanDate() {
        return loanDate;
    }

    public void setLoanDate(String loanDate) {
        this.loanDate = loanDate;
    }

    public String getLoanAmount() {
        // Double.valueOf(String) parses the stored text, so null throws NullPointerException and
        // non-numeric text throws NumberFormatException; "12345" becomes 12345.0 before fenToYuan,
        // and 元 is appended to its result.
        return MoneyUtils.fenToYuan(Double.valueOf(loanAmount)) + "元";
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanPeriod() {
        // Wraps the raw period between the loan-period label and the day unit 天, so "30" yields
        // 借款期限：30天.
        return "借款期限："+loanPeriod+"天";
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public String getInterestMoney() {
        // Same parsing as getLoanAmount, so the same exceptions apply, with an interest label in
        // front and 元 after the converted number.
        return "正常借款期内，利息："+MoneyUtils.fenToYuan(Double.valueOf(interestMoney)) + "元";
    }

    public void setInterestMoney(String interestMoney) {
        this.interestMoney = interestMoney;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getPartyAName() {
        // The label marks this name as Party A, the lender; getPartyIdentityNum below uses the
        // same ID-number label as getIdentityNum.
        return "甲方（出借方）："+partyAName;
    }

    public void setPartyAName(String partyAName) {
        this.partyAName = partyAName;
    }

    public String getPartyIdentityNum() {
        return "身份证号码："+partyIdentityNum;
    }

    public void setPartyIdentityNum(String partyIdentityNum) {
        this.partyIdentityNum = partyIdentityNum;
    }

}
