/*
 * Holds one repayment row for the loan calculator: the remaining-time text, this payment's
 * principal, interest and their sum, three total fields, and a row index. KsCalculateDataAdapter
 * shows the time, capital, monthInterest and principalAndInterest, and uses the row index to
 * alternate the background.
 */
package com.belnezo.jsqks.ui.LoanCalculator.model;

public class LoanRecord {

    /**
     * Displayed verbatim in tv_rmTime; it stays null when the no-argument constructor is used.
     */
    public String remainingTime;

    /**
     * 本息总差
     */
    public double totalPayment;

    /**
     * 利息总差
     */
    public double totalInterest;

    /**
     * 本金总差
     */
    public double principal;

    /**
     * 本次还款本金
     */
    public double capital;

    /**
     * 本次还款利息
     */
    public double monthInterest;

    /**
     * 本息
     */
    public double principalAndInterest;

    public int getRowIndex() {
        return rowIndex;
    }

    /**
     * Public like the other fields, so it can be set without any setter. Its parity alone decides
     * the row colour.
     */
    public int rowIndex;

    public LoanRecord() {

    }

    /**
     * Sets only the values the adapter displays; totalPayment, totalInterest and principal stay at
     * 0.0 until their setters are called.
     */
    public LoanRecord(String remainingTime, double capital, double monthInterest, double principalAndInterest, int rowIndex) {
        this.capital = capital;
        this.remainingTime = remainingTime;
        this.principalAndInterest = principalAndInterest;
        this.monthInterest = monthInterest;
        this.rowIndex = rowIndex;
    }

    public double getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(double totalInterest) {
        this.totalInterest = totalInterest;
    }

    public double getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(double totalPayment) {
        this.totalPayment = totalPayment;
    }

    public double getCapital() {
        return capital;
    }

    public void setCapital(double capital) {
        this.capital = capital;
    }

    public double getPrincipal() {
        return principal;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public double getMonthInterest() {
        return monthInterest;
    }

    /**
     * Returns null for a record built with the no-argument constructor whose field was never
     * assigned.
     */
    public String getRemainingTime() {
        return remainingTime;
    }

    public double getPrincipalAndInterest() {
        return principalAndInterest;
    }

    public void setPrincipalAndInterest(double principalAndInterest) {
        this.principalAndInterest = principalAndInterest;
    }

}
