/*
 * Carries six double amounts that make up a cost breakdown, and lets them pass between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two methods
 * together define one wire format. Getters and setters give plain mutable access with no checks on
 * sign, range or NaN.
 */
package com.belnezo.jsqks.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KsOverallExpensesBeanKT implements Parcelable {

    /**
     * Every amount is a primitive double, so a field that was never set reads 0.0 rather than
     * null.
     */
    private double interest;
    private double platformFee;
    private double certifiedFee;
    private double riskControllFee;
    private double overallExpenses;
    private double loanLossProvision;

    public KsOverallExpensesBeanKT() {
    }


    /**
     * Reads exactly six doubles in the order writeToParcel wrote them; adding, removing or
     * reordering a field here without the same change there shifts every later value into the
     * wrong field.
     */
    protected KsOverallExpensesBeanKT(Parcel in) {
        this.interest = in.readDouble();
        this.platformFee = in.readDouble();
        this.certifiedFee = in.readDouble();
        this.riskControllFee = in.readDouble();
        this.overallExpenses = in.readDouble();
        this.loanLossProvision = in.readDouble();
    }

    /**
     * The Parcelable contract requires this static field; Android uses it to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<KsOverallExpensesBeanKT> CREATOR = new Creator<KsOverallExpensesBeanKT>() {
        @Override
        public KsOverallExpensesBeanKT createFromParcel(Parcel in) {
            return new KsOverallExpensesBeanKT(in);
        }

        @Override
        public KsOverallExpensesBeanKT[] newArray(int size) {
            return new KsOverallExpensesBeanKT[size];
        }
    };

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public double getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(double platformFee) {
        this.platformFee = platformFee;
    }

    public double getCertifiedFee() {
        return certifiedFee;
    }

    public void setCertifiedFee(double certifiedFee) {
        this.certifiedFee = certifiedFee;
    }

    public double getRiskControllFee() {
        return riskControllFee;
    }

    public void setRiskControllFee(double riskControllFee) {
        this.riskControllFee = riskControllFee;
    }

    public double getOverallExpenses() {
        return overallExpenses;
    }

    public void setOverallExpenses(double overallExpenses) {
        this.overallExpenses = overallExpenses;
    }

    public double getLoanLossProvision() {
        return loanLossProvision;
    }

    public void setLoanLossProvision(double loanLossProvision) {
        this.loanLossProvision = loanLossProvision;
    }

    /**
     * Returns 0 because the bean holds only doubles and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, so the output is the same for any flags value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.interest);
        dest.writeDouble(this.platformFee);
        dest.writeDouble(this.certifiedFee);
        dest.writeDouble(this.riskControllFee);
        dest.writeDouble(this.overallExpenses);
        dest.writeDouble(this.loanLossProvision);
    }
}
