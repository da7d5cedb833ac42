/*
 * Holds the detail of one item as plain data, plus a list of ApplicationProcessListBean steps,
 * each with an id, logo strings, timestamps and two boolean flags. The only behaviour is in
 * getListLoanTimeCounts, which creates and keeps an empty ArrayList the first time it finds the
 * field null. Every other accessor just stores or returns a value.
 */
package com.belnezo.jsqks.http.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the implicit no-argument constructor, so every reference starts null and every number
 * starts at 0 until it is set.
 */
public class KsColumnContentDetailBeanKT {

    private int id;
    private String contentTitle;
    private int minAmount;
    private int maxAmount;
    /**
     * monthRate is a double, like ContentVOListBean.monthRate, so decimal rates are held only
     * approximately in binary.
     */
    private double monthRate;
    private int checkTerm;
    private int repaymentMethod;
    private String productDesc;
    private String applyRequirements;
    /**
     * loanTimeType is an int, while loanTimeCounts is a single String. The class keeps that String
     * as is and never splits it into listLoanTimeCounts itself.
     */
    private int loanTimeType;
    private String loanTimeCounts;
    /**
     * Stored and returned by reference with no lazy creation, so unlike listLoanTimeCounts it can
     * be null.
     */
    private List<ApplicationProcessListBean> applicationProcessList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public double getMonthRate() {
        return monthRate;
    }

    public void setMonthRate(double monthRate) {
        this.monthRate = monthRate;
    }

    public int getCheckTerm() {
        return checkTerm;
    }

    public void setCheckTerm(int checkTerm) {
        this.checkTerm = checkTerm;
    }

    public int getRepaymentMethod() {
        return repaymentMethod;
    }

    public void setRepaymentMethod(int repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getApplyRequirements() {
        return applyRequirements;
    }

    public void setApplyRequirements(String applyRequirements) {
        this.applyRequirements = applyRequirements;
    }

    public int getLoanTimeType() {
        return loanTimeType;
    }

    public void setLoanTimeType(int loanTimeType) {
        this.loanTimeType = loanTimeType;
    }

    public String getLoanTimeCounts() {
        return loanTimeCounts;
    }

    public void setLoanTimeCounts(String loanTimeCounts) {
        this.loanTimeCounts = loanTimeCounts;
    }

    public List<ApplicationProcessListBean> getApplicationProcessList() {
        return applicationProcessList;
    }

    public void setApplicationProcessList(List<ApplicationProcessListBean> applicationProcessList) {
        this.applicationProcessList = applicationProcessList;
    }

    /**
     * A static nested class, created without an outer instance and holding no link back to the
     * detail bean whose list contains it.
     */
    public static class ApplicationProcessListBean {

        private int id;
        private String trustCode;
        private String trustName;
        private int weightValue;
        private String trustLogo;
        private String grayTrustLogo;
        private String waitConfirmTrustLogo;
        /**
         * These are longs, so values above 2147483647 fit without overflow.
         */
        private long createTime;
        private long updateTime;
        /**
         * Primitive booleans start false, so an unset flag reads the same as an explicit false.
         */
        private boolean authStatus;
        private boolean waitingState;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTrustCode() {
            return trustCode;
        }

        public void setTrustCode(String trustCode) {
            this.trustCode = trustCode;
        }

        public String getTrustName() {
            return trustName;
        }

        public void setTrustName(String trustName) {
            this.trustName = trustName;
        }

        public int getWeightValue() {
            return weightValue;
        }

        public void setWeightValue(int weightValue) {
            this.weightValue = weightValue;
        }

        public String getTrustLogo() {
            return trustLogo;
        }

        public void setTrustLogo(String trustLogo) {
            this.trustLogo = trustLogo;
        }

        public String getGrayTrustLogo() {
            return grayTrustLogo;
        }

        public void setGrayTrustLogo(String grayTrustLogo) {
            this.grayTrustLogo = grayTrustLogo;
        }

        public String getWaitConfirmTrustLogo() {
            return waitConfirmTrustLogo;
        }

        public void setWaitConfirmTrustLogo(String waitConfirmTrustLogo) {
            this.waitConfirmTrustLogo = waitConfirmTrustLogo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * The boolean getters use the JavaBeans is prefix, so tools following that convention see
         * properties named authStatus and waitingState.
         */
        public boolean isAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(boolean authStatus) {
            this.authStatus = authStatus;
        }

        public boolean isWaitingState() {
            return waitingState;
        }

        public void setWaitingState(boolean waitingState) {
            this.waitingState = waitingState;
        }
    }

    /**
     * An ordinary field of the outer class, although it is declared after the nested class. It
     * stays null until the getter or setter below assigns it.
     */
    private List<String> listLoanTimeCounts;   //期限的分割数组

    /**
     * Creates an empty ArrayList when the field is null and stores it, so repeated calls return
     * the same list and items added through the result persist. For example,
     * getListLoanTimeCounts().add("3") followed by a second call returns a list of size 1.
     */
    public List<String> getListLoanTimeCounts() {
        if (listLoanTimeCounts == null) {
            listLoanTimeCounts = new ArrayList<>();
        }

        return listLoanTimeCounts;
    }

    /**
     * Accepts null. The next getListLoanTimeCounts call then replaces it with a fresh empty list,
     * so code reading through the getter never sees null.
     */
    public void setListLoanTimeCounts(List<String> listLoanTimeCounts) {
        this.listLoanTimeCounts = listLoanTimeCounts;
    }
}
