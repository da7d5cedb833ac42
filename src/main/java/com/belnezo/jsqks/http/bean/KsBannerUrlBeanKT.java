/*
 * Holds one displayable content item: title, icon and link, placement, weight and display flags,
 * loan limits and rate, applicant requirements, charging settings, labels and operator details. It
 * has no logic. Every field has a matching getter and setter that read and write it directly, so
 * any check on ranges or flags lies with whoever fills or reads the object. Yes/no style fields
 * such as membership and the need* requirements are stored as int, not boolean, so their meaning
 * rests on the values the producer sends.
 */
package com.belnezo.jsqks.http.bean;

public class KsBannerUrlBeanKT {

    /**
     * A primitive int, so an object built without an id carries 0, and code comparing ids cannot
     * tell a missing id from zero.
     */
    private int id;

    private String contentTitle;//图片上标题

    private int contentType;//内容类型

    /**
     * An int flag like display and status; no allowed values are checked here.
     */
    private int verticalDisplay;

    private String iconUrl;//icon地址

    private String linkUrl;//链接地址

    /**
     * status and contentStatus are separate ints; setting one leaves the other unchanged.
     */
    private int status;

    private int showPosition;//展示位置

    private int display;//显示

    private String displayText;//显示文案

    /**
     * Only stored here; any ordering by weight happens in the code that reads it.
     */
    private int weightValue;//权重

    /**
     * A long, unlike the other whole numbers, so it can hold values past the int limit of
     * 2147483647, such as millisecond timestamps.
     */
    private long createTime;//创建时间

    /**
     * Unlike id, this identifier is a String, so it may be null, and comparing two of them needs
     * equals rather than ==.
     */
    private String columnId;
    private int contentStatus;

    private int membership;//是否是会员

    /**
     * minAmount and maxAmount are set independently; nothing in this class keeps minAmount <=
     * maxAmount.
     */
    private int minAmount;

    private int maxAmount;

    /**
     * A double, so a rate such as 0.015 is held with binary floating-point rounding, and sums of
     * many such values can drift slightly.
     */
    private double monthRate;

    private int checkTerm;// 检查期限

    private int averageLoanAmount;// 平均成功贷款

    private int repaymentMethod;// 还款方式

    private int sesameScore;//芝麻分

    private int overdueSituation;

    private int needCreditCard;//是否需要信用卡或借记卡

    private int needSocialSecurity;//是否需要有社保

    private int needAccumulationFund;//是否需要公积金

    /**
     * loanType is a String, while the other type-like fields (contentType, chargType,
     * operationType) are ints.
     */
    private String loanType;

    /**
     * chargType and chargPrice are set separately; chargPrice is a double, so it has the same
     * rounding behaviour as monthRate.
     */
    private int chargType;

    private double chargPrice;

    /**
     * An int upper bound that this class only stores; no count is compared against it here.
     */
    private int uvUpLimit;

    private String labelContent;//标签内容

    /**
     * Stored as given; the format of the colour text is not checked here.
     */
    private String labelColor;//标签颜色

    private String productDesc;//产品简介

    private String applyRequirements;//借款要求

    private int detailSwitch;//详情开关

    private int productSource; //用户贷款来源

    private String productOperator;//运营人员

    /**
     * productCharger and charger are separate fields with the same note, and each setter updates
     * only its own field.
     */
    private String productCharger;//负责人

    private String charger;//负责人

    private String deviceType;//渠道来源

    /**
     * An int count, so it cannot hold values above 2147483647.
     */
    private int numberOfApply;//申请人数

    private int operationType;//运营位类型

    private String companyCode;//公司编码

    /**
     * Kept as a String, not a parsed time, so readers must parse it themselves and must allow for
     * null.
     */
    private String rushToPurchaseTime;//抢购时间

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

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getVerticalDisplay() {
        return verticalDisplay;
    }

    public void setVerticalDisplay(int verticalDisplay) {
        this.verticalDisplay = verticalDisplay;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(int showPosition) {
        this.showPosition = showPosition;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public int getWeightValue() {
        return weightValue;
    }

    public void setWeightValue(int weightValue) {
        this.weightValue = weightValue;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public int getContentStatus() {
        return contentStatus;
    }

    public void setContentStatus(int contentStatus) {
        this.contentStatus = contentStatus;
    }

    public int getMembership() {
        return membership;
    }

    public void setMembership(int membership) {
        this.membership = membership;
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

    public int getAverageLoanAmount() {
        return averageLoanAmount;
    }

    public void setAverageLoanAmount(int averageLoanAmount) {
        this.averageLoanAmount = averageLoanAmount;
    }

    public int getRepaymentMethod() {
        return repaymentMethod;
    }

    public void setRepaymentMethod(int repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public int getSesameScore() {
        return sesameScore;
    }

    public void setSesameScore(int sesameScore) {
        this.sesameScore = sesameScore;
    }

    public int getOverdueSituation() {
        return overdueSituation;
    }

    public void setOverdueSituation(int overdueSituation) {
        this.overdueSituation = overdueSituation;
    }

    public int getNeedCreditCard() {
        return needCreditCard;
    }

    public void setNeedCreditCard(int needCreditCard) {
        this.needCreditCard = needCreditCard;
    }

    public int getNeedSocialSecurity() {
        return needSocialSecurity;
    }

    public void setNeedSocialSecurity(int needSocialSecurity) {
        this.needSocialSecurity = needSocialSecurity;
    }

    public int getNeedAccumulationFund() {
        return needAccumulationFund;
    }

    public void setNeedAccumulationFund(int needAccumulationFund) {
        this.needAccumulationFund = needAccumulationFund;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public int getChargType() {
        return chargType;
    }

    public void setChargType(int chargType) {
        this.chargType = chargType;
    }

    public double getChargPrice() {
        return chargPrice;
    }

    public void setChargPrice(double chargPrice) {
        this.chargPrice = chargPrice;
    }

    public int getUvUpLimit() {
        return uvUpLimit;
    }

    public void setUvUpLimit(int uvUpLimit) {
        this.uvUpLimit = uvUpLimit;
    }

    public String getLabelContent() {
        return labelContent;
    }

    public void setLabelContent(String labelContent) {
        this.labelContent = labelContent;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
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

    public int getDetailSwitch() {
        return detailSwitch;
    }

    public void setDetailSwitch(int detailSwitch) {
        this.detailSwitch = detailSwitch;
    }

    public int getProductSource() {
        return productSource;
    }

    public void setProductSource(int productSource) {
        this.productSource = productSource;
    }

    public String getProductOperator() {
        return productOperator;
    }

    public void setProductOperator(String productOperator) {
        this.productOperator = productOperator;
    }

    public String getProductCharger() {
        return productCharger;
    }

    public void setProductCharger(String productCharger) {
        this.productCharger = productCharger;
    }

    public String getCharger() {
        return charger;
    }

    public void setCharger(String charger) {
        this.charger = charger;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getNumberOfApply() {
        return numberOfApply;
    }

    public void setNumberOfApply(int numberOfApply) {
        this.numberOfApply = numberOfApply;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getRushToPurchaseTime() {
        return rushToPurchaseTime;
    }

    public void setRushToPurchaseTime(String rushToPurchaseTime) {
        this.rushToPurchaseTime = rushToPurchaseTime;
    }

}
