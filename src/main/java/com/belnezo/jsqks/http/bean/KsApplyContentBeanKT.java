/*
 * Holds one content entry: an id and title plus three loan reference figures. The amount and the
 * monthly repayment are whole-number ints, while the time unit and the term are strings, so the
 * term is read together with its unit. Each field is reached only through its plain getter and
 * setter.
 */
package com.belnezo.jsqks.http.bean;

public class KsApplyContentBeanKT {
    private int contentId;// 内容id
    private String contentTitle;
    /**
     * As primitive ints, this and minimunRepayment read as 0 when never set, never null.
     */
    private int purposeAmount;// 贷款总额
    private int minimunRepayment;// 参考月还款额
    private String loanTimeType;// 参考时间单位
    private String loanDeadline;// 参考借款期限

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public int getPurposeAmount() {
        return purposeAmount;
    }

    public void setPurposeAmount(int purposeAmount) {
        this.purposeAmount = purposeAmount;
    }

    public int getMinimunRepayment() {
        return minimunRepayment;
    }

    public void setMinimunRepayment(int minimunRepayment) {
        this.minimunRepayment = minimunRepayment;
    }

    public String getLoanTimeType() {
        return loanTimeType;
    }

    public void setLoanTimeType(String loanTimeType) {
        this.loanTimeType = loanTimeType;
    }

    public String getLoanDeadline() {
        return loanDeadline;
    }

    public void setLoanDeadline(String loanDeadline) {
        this.loanDeadline = loanDeadline;
    }
}
