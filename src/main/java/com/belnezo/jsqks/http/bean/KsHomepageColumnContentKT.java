/*
 * Models one page of homepage column content: a hasNextPage flag, a list of content entries and a
 * list of ad entries, with each entry type defined as a static nested class. The classes hold only
 * fields with matching getters and setters and carry no behaviour. Every setter stores its
 * argument as given and every getter returns the field unchanged, so any parsing, validation or
 * unit handling is done by the code that fills or reads them. Unset fields keep Java defaults: 0
 * for numbers, false for the flag and null for strings and lists.
 */
package com.belnezo.jsqks.http.bean;

import java.util.List;

public class KsHomepageColumnContentKT {

    /**
     * Tells the caller whether another page can be requested; it reads false both when the source
     * said so and when the field was never set.
     */
    private boolean hasNextPage;
    private List<ColumnContentListBean> columnContentList;
    private List<AdsListBean>           adsList;

    /**
     * Named isHasNextPage, so JavaBeans-style introspection derives the property name hasNextPage
     * from it, matching the field.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Returns the held list itself, not a copy: adding or removing entries through the result
     * changes this object, and null comes back if no list was set.
     */
    public List<ColumnContentListBean> getColumnContentList() {
        return columnContentList;
    }

    public void setColumnContentList(List<ColumnContentListBean> columnContentList) {
        this.columnContentList = columnContentList;
    }

    /**
     * Same as getColumnContentList: the held ads list by reference, or null if none was set.
     */
    public List<AdsListBean> getAdsList() {
        return adsList;
    }

    public void setAdsList(List<AdsListBean> adsList) {
        this.adsList = adsList;
    }

    /**
     * Static nested, so an instance can be created with new
     * KsHomepageColumnContentKT.ColumnContentListBean() without any enclosing object.
     */
    public static class ColumnContentListBean {

        private String contentTitle;
        /**
         * contentType is an int here but a String in AdsListBean, so code reading this value from
         * both entry kinds needs a conversion on one side.
         */
        private int    contentType;
        private int verticalDisplay;
        private String iconUrl;
        private String linkUrl;
        /**
         * status, display and the other int codes in this class are stored without checks, and no
         * named constants exist for them here, so the meaning of each number is fixed outside this
         * class.
         */
        private int    status;
        private int    display;
        private String displayText;
        /**
         * This class never sorts its lists; any ordering of entries by weightValue has to be done
         * by callers.
         */
        private int    weightValue;
        private String goodsCode;
        /**
         * createTime and updateTime are longs with no unit fixed in this class; both read 0 when
         * absent.
         */
        private long   createTime;
        private long   updateTime;
        private String columnId;
        /**
         * price and monthRate are Strings, unlike the int amounts and the double chargPrice, so
         * arithmetic on them needs parsing first, and text that is not a number is kept unchanged.
         */
        private String price;
        private int    membership;
        /**
         * minAmount and maxAmount are independent ints; the setters do not compare them, so a
         * caller that relies on min not exceeding max has to check it.
         */
        private int    minAmount;
        private int    maxAmount;
        private String monthRate;
        private int checkTerm;
        private int averageLoanAmount;
        private int repaymentMethod;
        private int sesameScore;
        private int overdueSituation;
        /**
         * The need... values are ints rather than booleans, so callers compare them against
         * numbers; which number means required is not decided here.
         */
        private int needCreditCard;
        private int needSocialSecurity;
        private int needAccumulationFund;
        private String loanType;
        private int chargType;
        /**
         * A double held in binary floating point, so a decimal such as 0.1 is stored as the
         * nearest double rather than exactly.
         */
        private double chargPrice;

        /**
         * Only stored; nothing in this class counts anything against this limit.
         */
        private int uvUpLimit;

        private String labelContent;
        /**
         * A String, so any colour notation is accepted as text and has to be parsed by whoever
         * reads it.
         */
        private String labelColor;
        private String productDesc;
        private String applyRequirements;
        /**
         * detailSwitch exists in both nested classes with the same int type, so code reading it
         * can treat both entry kinds alike.
         */
        private int detailSwitch;
        private int productSource;
        private String productOperator;
        private String productCharger;
        /**
         * Held as a long, so only digits fit: a leading zero, a plus sign or separators cannot be
         * kept, and an absent value reads as 0.
         */
        private long contactPhone;
        private String charger;
        private String deviceType;
        private int numberOfApply;
        private String companyCode;
        /**
         * Kept as text, unlike createTime and updateTime, so it cannot be compared numerically
         * with them without parsing.
         */
        private String rushToPurchaseTime;


        public String getRushToPurchaseTime() {
            return rushToPurchaseTime;
        }

        public void setRushToPurchaseTime(String rushToPurchaseTime) {
            this.rushToPurchaseTime = rushToPurchaseTime;
        }

        /**
         * The contentStatus and id fields are declared below these accessors; where a field is
         * placed does not change how the accessors behave.
         */
        public String getContentStatus() {
            return contentStatus;
        }

        public void setContentStatus(String contentStatus) {
            this.contentStatus = contentStatus;
        }

        /**
         * id is a number while columnId and goodsCode are Strings; they are separate values and
         * none is derived from another here.
         */
        private int    id;
        private String contentStatus;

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

        public String getMonthRate() {
            return monthRate;
        }

        public void setMonthRate(String monthRate) {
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

        public long getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(long contactPhone) {
            this.contactPhone = contactPhone;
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

    /**
     * Describes one ad entry; like ColumnContentListBean it is static nested and holds only fields
     * with accessors.
     */
    public static class AdsListBean {

        /**
         * activityId is an int while resId is a String, so the two identifiers are compared in
         * different ways.
         */
        private int    activityId;
        private String adsTitle;
        /**
         * bannerType, linkType, openType, resType and displayPosition are Strings rather than int
         * codes, so callers match them as text, where a difference in case or spacing makes a
         * value not match.
         */
        private String bannerType;
        /**
         * contentCommonUrl, contentUrl and detailUrl are three separate links; none is built from
         * another in this class.
         */
        private String contentCommonUrl;
        private String contentType;
        private String contentUrl;
        private String detailUrl;
        private String displayPosition;
        private String linkType;
        private String openType;
        private String resId;
        private String resType;
        private String shadowCode;
        /**
         * showTime is an int with no unit fixed here, and it reads 0 when absent.
         */
        private int    showTime;
        /**
         * Only stored; adsList is never sorted here, so any order by sortValue is applied by the
         * code that reads the list.
         */
        private int    sortValue;
        private int    detailSwitch;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getAdsTitle() {
            return adsTitle;
        }

        public void setAdsTitle(String adsTitle) {
            this.adsTitle = adsTitle;
        }

        public String getBannerType() {
            return bannerType;
        }

        public void setBannerType(String bannerType) {
            this.bannerType = bannerType;
        }

        public String getContentCommonUrl() {
            return contentCommonUrl;
        }

        public void setContentCommonUrl(String contentCommonUrl) {
            this.contentCommonUrl = contentCommonUrl;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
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

        public String getDisplayPosition() {
            return displayPosition;
        }

        public void setDisplayPosition(String displayPosition) {
            this.displayPosition = displayPosition;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getOpenType() {
            return openType;
        }

        public void setOpenType(String openType) {
            this.openType = openType;
        }

        public String getResId() {
            return resId;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }

        public String getResType() {
            return resType;
        }

        public void setResType(String resType) {
            this.resType = resType;
        }

        public String getShadowCode() {
            return shadowCode;
        }

        public void setShadowCode(String shadowCode) {
            this.shadowCode = shadowCode;
        }

        public int getShowTime() {
            return showTime;
        }

        public void setShowTime(int showTime) {
            this.showTime = showTime;
        }

        public int getSortValue() {
            return sortValue;
        }

        public void setSortValue(int sortValue) {
            this.sortValue = sortValue;
        }

        public int getDetailSwitch() {
            return detailSwitch;
        }

        public void setDetailSwitch(int detailSwitch) {
            this.detailSwitch = detailSwitch;
        }
    }
}
