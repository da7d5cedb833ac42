/*
 * Holds a tree of plain data. The outer object refers to one BottomColumnVOBean, which owns a list
 * of ContentVOListBean items, and also holds a list of LoanColumnListBean entries and a list of
 * AdsListBean entries. Every class here only stores and returns values: nothing validates, copies,
 * sorts or derives anything, so values go in through setters and come out of getters unchanged.
 * The nested classes are static, so each can be created without an outer instance. No call order
 * is required, but reference fields start null and number fields start at 0 until a setter runs.
 */
package com.belnezo.jsqks.http.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a fresh instance has bottomColumnVO,
 * loanColumnList and adsList all null. Unlike getListLoanTimeCounts in
 * KsColumnContentDetailBeanKT, these getters never create a list on demand, so callers must handle
 * null separately from an empty list.
 */
public class KsColumnAndBannerKT {

    /**
     * A single nested object rather than a list. While it is null there is no contentVOList to
     * reach, so a chain like getBottomColumnVO().getContentVOList() throws NullPointerException
     * until setBottomColumnVO has stored a non-null value.
     */
    private BottomColumnVOBean bottomColumnVO;
    /**
     * Its element type carries the same twelve column fields as BottomColumnVOBean plus a
     * columnId, but it has no contentVOList of its own.
     */
    private List<LoanColumnListBean> loanColumnList;
    private List<AdsListBean> adsList;

    public BottomColumnVOBean getBottomColumnVO() {
        return bottomColumnVO;
    }

    public void setBottomColumnVO(BottomColumnVOBean bottomColumnVO) {
        this.bottomColumnVO = bottomColumnVO;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's contents directly.
     */
    public List<LoanColumnListBean> getLoanColumnList() {
        return loanColumnList;
    }

    /**
     * Keeps the caller's list reference as is: later changes the caller makes to that list show up
     * here, and passing null clears the field.
     */
    public void setLoanColumnList(List<LoanColumnListBean> loanColumnList) {
        this.loanColumnList = loanColumnList;
    }

    /**
     * Like the other getters here, returns null until setAdsList runs, and the returned list is
     * the bean's own storage.
     */
    public List<AdsListBean> getAdsList() {
        return adsList;
    }

    public void setAdsList(List<AdsListBean> adsList) {
        this.adsList = adsList;
    }

    /**
     * Has no common supertype with LoanColumnListBean, even though both declare twelve fields with
     * the same names and types. A field added or retyped in one class is therefore not picked up
     * by the other.
     */
    public static class BottomColumnVOBean {

        private String columnTitle;
        private String columnImg;
        /**
         * displayTitle, displayForm, linkType, columnType and columnPosition are ints that start
         * at 0. An instance whose setter never ran cannot be told apart from one explicitly set to
         * 0.
         */
        private int displayTitle;
        private int displayForm;
        /**
         * dynamicSortValue is an int and orders numerically, while sortOrder below is a String.
         * The two are independent fields, and nothing here keeps them in step.
         */
        private int dynamicSortValue;
        private String labelContent;
        private String labelColor;
        private int linkType;
        private int columnType;
        private int columnPosition;
        private String linkUrl;
        /**
         * As a String, sortOrder compares character by character when used as a sort key:
         * "10".compareTo("9") is negative, so "10" sorts before "9" unless the value is parsed to
         * a number first.
         */
        private String sortOrder;
        /**
         * Only BottomColumnVOBean carries an item list; the entries in loanColumnList have no such
         * field.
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
         * Returns the stored reference, which stays null until setContentVOList runs, so check for
         * null before iterating.
         */
        public List<ContentVOListBean> getContentVOList() {
            return contentVOList;
        }

        public void setContentVOList(List<ContentVOListBean> contentVOList) {
            this.contentVOList = contentVOList;
        }

        /**
         * A static nested class, so it is created without any BottomColumnVOBean instance and
         * holds no reference back to the column whose list contains it. Its columnId String is the
         * only field naming a column, and nothing here checks it against one.
         */
        public static class ContentVOListBean {

            /**
             * id is an int, but columnId below is a String, as is LoanColumnListBean.columnId.
             * Comparing an int id to a column id needs a conversion, because
             * Integer.valueOf(5).equals("5") is false.
             */
            private int id;
            private String contentTitle;
            private int contentType;
            private int verticalDisplay;
            private String iconUrl;
            private String linkUrl;
            /**
             * status is an int, while contentStatus further down is a separate String. A setter on
             * one leaves the other unchanged.
             */
            private int status;
            private int display;
            private String displayText;
            private int weightValue;
            private String goodsCode;
            /**
             * createTime and updateTime are longs, so they can hold values above 2147483647, the
             * largest int. Copying them into an int would overflow.
             */
            private long createTime;
            private long updateTime;
            private String columnId;
            /**
             * price is a String, unlike chargPrice and the amount fields, which are ints.
             * Arithmetic on it needs a parse first, and a null or non-numeric value makes
             * Integer.parseInt or Double.parseDouble throw.
             */
            private String price;
            private int membership;
            /**
             * minAmount and maxAmount are set independently with no range check. Nothing here
             * guarantees minAmount <= maxAmount or that either value is positive.
             */
            private int minAmount;
            private int maxAmount;
            /**
             * A double stores binary fractions, so a decimal such as 0.1 is held only
             * approximately (0.1 + 0.2 == 0.3 is false). Compare monthRate with a tolerance, or
             * round it when formatting, rather than testing exact equality.
             */
            private double monthRate;
            private int checkTerm;
            private int averageLoanAmount;
            private int repaymentMethod;
            /**
             * sesameScore through needAccumulationFund are ints that are 0 until set. A 0 read
             * back may mean either an explicit 0 or a value that was never supplied.
             */
            private int sesameScore;
            private int overdueSituation;
            private int needCreditCard;
            private int needSocialSecurity;
            private int needAccumulationFund;
            /**
             * loanType is a String, although the neighbouring type-like fields are ints, so
             * compare it with equals rather than ==.
             */
            private String loanType;
            private int chargType;
            private int chargPrice;
            /**
             * uvUpLimit is a plain int with no bound check, so negative values are stored as
             * given.
             */
            private int uvUpLimit;
            /**
             * These share their names with labelContent and labelColor on the column beans, but
             * each object keeps its own copy. Setting a column's label does not change the labels
             * of its items.
             */
            private String labelContent;
            private String labelColor;
            private String productDesc;
            private String applyRequirements;
            /**
             * AdsListBean also has an int named detailSwitch, but the two are unrelated storage,
             * and setting one leaves the other as it was.
             */
            private int detailSwitch;
            private int productSource;
            private String productOperator;
            private String productCharger;
            private String charger;
            private String deviceType;
            /**
             * numberOfApply is a plain int. Any increment done elsewhere wraps to a negative
             * number past 2147483647, since nothing here guards it.
             */
            private int numberOfApply;
            private String companyCode;
            private String contentStatus;
            /**
             * rushToPurchaseTime is a String, unlike the long createTime and updateTime, so it
             * cannot be compared with them without parsing.
             */
            private String rushToPurchaseTime;

            /**
             * contentStatus and rushToPurchaseTime are declared last but their accessors come
             * first; declaration order has no effect on behaviour.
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public int getChargPrice() {
                return chargPrice;
            }

            public void setChargPrice(int chargPrice) {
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

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }
        }
    }

    /**
     * Carries the same column fields as BottomColumnVOBean plus columnId and serves as the element
     * type of loanColumnList. It has no item list of its own.
     */
    public static class LoanColumnListBean {

        /**
         * columnId is a String here, the same type as ContentVOListBean.columnId, so the two can
         * be compared with equals without conversion.
         */
        private String columnId;
        private String columnTitle;
        private String columnImg;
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
         * Typed as a String like BottomColumnVOBean.sortOrder, so the same lexical ordering
         * applies: "2" sorts after "10".
         */
        private String sortOrder;

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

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
    }

    /**
     * Shares the linkType and detailSwitch field names with the column classes but stands apart
     * from them. It keeps its own int sortValue instead of a sortOrder or dynamicSortValue.
     */
    public static class AdsListBean {
        /**
         * sortValue is an int, so ordering by it is numeric and 2 comes before 10, unlike the
         * String sortOrder on the column beans.
         */
        private int sortValue;
        /**
         * showTime is an int with no unit or range enforced here; 0 is both the default and a
         * value that can be stored.
         */
        private int showTime;
        private String adsTitle;
        private String contentUrl;
        private String detailUrl;
        private int detailSwitch;
        private int openType;
        private int linkType;
        private int resType;
        private int displayPosition;
        /**
         * shadowCode is a String stored and returned unchanged; nothing here reads or checks its
         * content.
         */
        private String shadowCode;

        public String getAdsTitle() {
            return adsTitle;
        }

        public void setAdsTitle(String adsTitle) {
            this.adsTitle = adsTitle;
        }

        public int getSortValue() {
            return sortValue;
        }

        public void setSortValue(int sortValue) {
            this.sortValue = sortValue;
        }

        public int getShowTime() {
            return showTime;
        }

        public void setShowTime(int showTime) {
            this.showTime = showTime;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public int getDetailSwitch() {
            return detailSwitch;
        }

        public void setDetailSwitch(int detailSwitch) {
            this.detailSwitch = detailSwitch;
        }

        public int getOpenType() {
            return openType;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public int getResType() {
            return resType;
        }

        public void setResType(int resType) {
            this.resType = resType;
        }

        public int getDisplayPosition() {
            return displayPosition;
        }

        public void setDisplayPosition(int displayPosition) {
            this.displayPosition = displayPosition;
        }

        public String getShadowCode() {
            return shadowCode;
        }

        public void setShadowCode(String shadowCode) {
            this.shadowCode = shadowCode;
        }
    }
}
