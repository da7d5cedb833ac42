/*
 * Holds the fee breakdown of one loan as integer amounts plus a loan period and a bank card
 * string, and moves it between Android components as a Parcel. Each money getter hands its stored
 * int to MoneyUtils.fenToYuan and returns that double, while the matching setter takes the raw
 * int, so a getter's result is not the value its setter expects. The protected constructor reads
 * the Parcel in the same field order that writeToParcel writes it.
 */
package com.belnezo.jsqks.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnezo.jsqks.utils.MoneyUtils;

public class KsInfoFeeDetailKT implements Parcelable {
    /**
     * 借款金额（分）
     */
    private int    loanAmount;
    /**
     * 借款期限
     */
    private int    loanPeriod;
    /**
     * payAmount and the fee fields below carry no unit comment, yet their getters pass them
     * through fenToYuan just like the commented fen amounts.
     */
    private int    payAmount;
    /**
     * Written with writeString and read with readString, so a null card value comes back as null
     * after parceling.
     */
    private String payBanckCard;
    private int    overallExpenses;
    private int    platformFee;
    private int    certifiedFee;
    private int    riskControllFee;
    /**
     * 贷款损失拨备费用（分）
     */
    private int    loanLossProvision;
    /**
     * 应还本金（分）
     */
    private int    principal;
    /**
     * 利息
     */
    private int    interest;
    /**
     * 应还本息（分）
     */
    private int    totalRepayAmount;

    /**
     * The only constructor, so outside this package and subclasses instances come from CREATOR. It
     * reads three ints, the card string, then eight more ints, twelve values in all, and this
     * sequence must stay in step with writeToParcel or later fields pick up their neighbours'
     * values.
     */
    protected KsInfoFeeDetailKT(Parcel in) {
        loanAmount = in.readInt();
        loanPeriod = in.readInt();
        payAmount = in.readInt();
        payBanckCard = in.readString();
        overallExpenses = in.readInt();
        platformFee = in.readInt();
        certifiedFee = in.readInt();
        riskControllFee = in.readInt();
        loanLossProvision = in.readInt();
        principal = in.readInt();
        interest = in.readInt();
        totalRepayAmount = in.readInt();
    }

    public static final Creator<KsInfoFeeDetailKT> CREATOR = new Creator<KsInfoFeeDetailKT>() {
        @Override
        public KsInfoFeeDetailKT createFromParcel(Parcel in) {
            return new KsInfoFeeDetailKT(in);
        }

        @Override
        public KsInfoFeeDetailKT[] newArray(int size) {
            return new KsInfoFeeDetailKT[size];
        }
    };

    /**
     * Double.valueOf widens the int to a boxed Double before the call: a stored 150000 is passed
     * as 150000.0, and whatever double fenToYuan returns is handed back.
     */
    public double getLoanAmount() {
        return MoneyUtils.fenToYuan(Double.valueOf(loanAmount));
    }

    public void setLoanAmount(int loanAmount) {
        this.loanAmount = loanAmount;
    }

    /**
     * loanPeriod and payBanckCard are the only stored values whose getters return them unchanged.
     */
    public int getLoanPeriod() {
        return loanPeriod;
    }

    public void setLoanPeriod(int loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public double getPayAmount() {
        return MoneyUtils.fenToYuan(Double.valueOf(payAmount));
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayBanckCard() {
        return payBanckCard;
    }

    public void setPayBanckCard(String payBanckCard) {
        this.payBanckCard = payBanckCard;
    }

    public double getOverallExpenses() {
        return MoneyUtils.fenToYuan(Double.valueOf(overallExpenses));
    }

    public void setOverallExpenses(int overallExpenses) {
        this.overallExpenses = overallExpenses;
    }

    public double getPlatformFee() {
        return MoneyUtils.fenToYuan(Double.valueOf(platformFee));
    }

    public void setPlatformFee(int platformFee) {
        this.platformFee = platformFee;
    }

    public double getCertifiedFee() {
        return MoneyUtils.fenToYuan(Double.valueOf(certifiedFee));
    }

    public void setCertifiedFee(int certifiedFee) {
        this.certifiedFee = certifiedFee;
    }

    public double getRiskControllFee() {
        return MoneyUtils.fenToYuan(Double.valueOf(riskControllFee));
    }

    public void setRiskControllFee(int riskControllFee) {
        this.riskControllFee = riskControllFee;
    }

    public double getLoanLossProvision() {
        return MoneyUtils.fenToYuan(Double.valueOf(loanLossProvision));
    }

    public void setLoanLossProvision(int loanLossProvision) {
        this.loanLossProvision = loanLossProvision;
    }

    public double getPrincipal() {
        return MoneyUtils.fenToYuan(Double.valueOf(principal));
    }

    public void setPrincipal(int principal) {
        this.principal = principal;
    }

    public double getInterest() {
        return MoneyUtils.fenToYuan(Double.valueOf(interest));
    }

    public void setInterest(int interest) {
        this.interest = interest;
    }

    public double getTotalRepayAmount() {
        return MoneyUtils.fenToYuan(Double.valueOf(totalRepayAmount));
    }

    public void setTotalRepayAmount(int totalRepayAmount) {
        this.totalRepayAmount = totalRepayAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; every field is written unconditionally in declaration order,
     * matching the constructor's reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loanAmount);
        dest.writeInt(loanPeriod);
        dest.writeInt(payAmount);
        dest.writeString(payBanckCard);
        dest.writeInt(overallExpenses);
        dest.writeInt(platformFee);
        dest.writeInt(certifiedFee);
        dest.writeInt(riskControllFee);
        dest.writeInt(loanLossProvision);
        dest.writeInt(principal);
        dest.writeInt(interest);
        dest.writeInt(totalRepayAmount);
    }
}
