/*
 * Models a content column for display: its title, image, label, link and sorting values, plus a
 * list of content items, each described by a ContentVOListBean. The outer bean and the nested
 * items are plain mutable holders. The only logic is in getContentVOList, which creates and stores
 * an empty list when none is set, so callers can iterate or add to it without a null check. All
 * numeric fields are primitives and read as zero until set, while the strings and the item list
 * start as null.
 */
package com.belnezo.jsqks.http.bean;

import java.util.ArrayList;
import java.util.List;

public class KsSplashBeanKT {

    /**
     * These are column-level display values; none of them is checked or converted here, so the
     * meaning of the int codes is decided by the code that reads them.
     */
    private String columnTitle;
    private String columnImg;
    /**
     * displayTitle and displayForm are ints rather than booleans, so a caller has to compare them
     * against expected codes; both read 0 when unset.
     */
    private int displayTitle;
    private int displayForm;
    private int dynamicSortValue;
    private String labelContent;
    private String labelColor;
    private int linkType;
    private int columnType;
    private int columnPosition;
    private String linkUrl;
    /**
     * Kept as a String, unlike dynamicSortValue; compared as text, "10" sorts before "9", so a
     * numeric ordering needs a parse first.
     */
    private String sortOrder;
    /**
     * Starts as null; getContentVOList replaces null with a stored empty list.
     */
    private List<ContentVOListBean> contentVOList;

    public String getColumnTitle() {
        return columnTitle;
    }

    public void setColumnTitle(String columnTitle) {
        this.columnTitle = columnTitle;
    }

    public String getColumnImg() {
        return columnImg;
    }

    public void setColumnImg(String columnImg) {
        this.columnImg = columnImg;
    }

    public int getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(int displayTitle) {
        this.displayTitle = displayTitle;
    }

    public int getDisplayForm() {
        return displayForm;
    }

    public void setDisplayForm(int displayForm) {
        this.displayForm = displayForm;
    }

    public int getDynamicSortValue() {
        return dynamicSortValue;
    }

    public void setDynamicSortValue(int dynamicSortValue) {
        this.dynamicSortValue = dynamicSortValue;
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

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    public int getColumnPosition() {
        return columnPosition;
    }

    public void setColumnPosition(int columnPosition) {
        this.columnPosition = columnPosition;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Creates the list on first use and stores it in the field, so the first call on a new bean
     * returns an empty ArrayList and later calls return that same instance. Anything added to the
     * returned list therefore stays in the bean. The method never returns null, even after
     * setContentVOList(null), because the next call creates a fresh empty list.
     */
    public List<ContentVOListBean> getContentVOList() {
        if (contentVOList==null)
            contentVOList = new ArrayList<>();
        return contentVOList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * this bean; passing null is allowed, and the getter replaces it with an empty list.
     */
    public void setContentVOList(List<ContentVOListBean> contentVOList) {
        this.contentVOList = contentVOList;
    }

    /**
     * One item in a column, with a plain getter and setter for each field. Nothing here derives
     * one field from another, so values such as minAmount and maxAmount are never checked against
     * each other.
     */
    public static class ContentVOListBean {

        private String applyRequirements;
        /**
         * averageLoanAmount is an int while chargPrice is a double, so only chargPrice can hold a
         * fractional amount.
         */
        private int averageLoanAmount;
        private double chargPrice;
        private int chargType;
        private String charger;
        private String companyCode;
        private int checkTerm;
        private String contentStatus;
        private int detailSwitch;// 是否打开详情页
        private int numberOfApply;
        /**
         * createTime and updateTime are longs; both read 0 when never set, and the getters cannot
         * tell that apart from a real value of 0.
         */
        private long createTime;
        private long updateTime;
        private String columnId;//栏目ID
        private String displayText;
        private String goodsCode;
        private String iconUrl;
        private String labelColor;
        private String labelContent;
        private String linkUrl;
        private String productDesc;
        private String productOperator;
        private String productCharger;
        private String rushToPurchaseTime;//倒计时 时间


        /**
         * loanType and price are Strings, so any arithmetic on price needs a parse first, and an
         * unset value is null, not zero.
         */
        private String loanType;
        private String price;
        private String contentTitle;
        private String deviceType;

        /**
         * From here on, every field is a primitive int except monthRate, so each reads 0 when
         * unset; flags such as needCreditCard or display are held as int codes, not booleans.
         */
        private int weightValue;
        private int repaymentMethod;
        private int productSource;
        private int overdueSituation;
        private int needSocialSecurity;
        private int needCreditCard;
        private int needAccumulationFund;
        private int id;
        /**
         * minAmount and maxAmount are independent fields; nothing requires minAmount to be at most
         * maxAmount.
         */
        private int minAmount;
        private int maxAmount;
        private int contentType;
        private int verticalDisplay;
        private int status;
        private int display;
        private int membership;
        private int sesameScore;

        private int uvUpLimit;//uv上限量
        /**
         * monthRate is a double, so a fractional rate such as 0.015 is kept as is.
         */
        private double monthRate;
        /**
         * Returned as the raw String; turning it into a time value is left to the caller.
         */
        public String getRushToPurchaseTime() {
            return rushToPurchaseTime;
        }

        public void setRushToPurchaseTime(String rushToPurchaseTime) {
            this.rushToPurchaseTime = rushToPurchaseTime;
        }


        public String getContentStatus() {
            return contentStatus;
        }

        public void setContentStatus(String contentStatus) {
            this.contentStatus = contentStatus;
        }


        /**
         * id is an int, so an item whose id was never set reads 0.
         */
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

        /**
         * Both URL accessors pass strings through unchanged; nothing here checks their format or
         * null.
         */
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

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        /**
         * The time getters return the raw long with no conversion to a date.
         */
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

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        /**
         * price is returned as text; a caller that needs a number must parse it and handle null.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

    /**
     * Although indented at the outer class level, this method and the accessors after it still sit
     * inside ContentVOListBean and act on its fields, as the two closing braces at the end show.
     */
    public int getMembership() {
        return membership;
    }

    public void setMembership(int membership) {
        this.membership = membership;
    }

    /**
     * The amount accessors pass ints straight through; negative values are stored as given.
     */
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

        /**
         * Returns the stored double unrounded; any formatting, for example as a percentage, is up
         * to the caller.
         */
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

        /**
         * The need* accessors return int codes, not booleans; an unset one reads 0.
         */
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

        /**
         * chargType is an int code and chargPrice is a double amount; the bean stores them
         * separately and does not link one to the other.
         */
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

        /**
         * uvUpLimit reads 0 when never set, so a reader cannot tell an unset limit from a limit of
         * 0.
         */
        public int getUvUpLimit() {
            return uvUpLimit;
        }

        public void setUvUpLimit(int uvUpLimit) {
            this.uvUpLimit = uvUpLimit;
        }


        /**
         * These label accessors match the column-level labelContent and labelColor of
         * KsSplashBeanKT by name but hold separate values; setting one does not change the other.
         */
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

    /**
     * Returns the stored count as is; nothing in this class increments it.
     */
    public int getNumberOfApply() {
        return numberOfApply;
    }

    public void setNumberOfApply(int numberOfApply) {
        this.numberOfApply = numberOfApply;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }
    /**
     * productSource is an int code, while productOperator, productCharger and charger below are
     * separate String fields.
     */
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

    /**
     * detailSwitch is an int, not a boolean, and reads 0 when unset.
     */
    public int getDetailSwitch() {
        return detailSwitch;
    }

    public void setDetailSwitch(int detailSwitch) {
        this.detailSwitch = detailSwitch;
    }

    /**
     * This is the last accessor pair of ContentVOListBean; the two closing braces after it end the
     * nested class and then KsSplashBeanKT.
     */
    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }


    }
    }
