/*
 * Holds one homepage response as plain mutable objects: a single selective-loan column, three
 * levels of navigation columns, and top, middle and bottom advertisement lists. The outer class
 * only keeps references to these parts, and nested static classes carry the per-column, per-item
 * and per-ad fields; the selective-loan column and the level-three columns each carry a list of
 * content items of their own. No method computes or checks anything: every getter returns the
 * stored field and every setter overwrites it, so a reader sees exactly what the last writer
 * stored, including null lists and zero numbers. Only the level-three content item plugs into a
 * list adapter, through the MultiItemEntity type it implements, and only the outer class defines
 * its own toString.
 */
package com.belnezo.jsqks.http.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The root of the tree. It creates nothing itself, so each of its seven parts stays null until its
 * setter runs, and any caller must null-check before iterating a list or reading a nested field.
 */
public class KsHomepageColumnBeanKT {

    /**
     * A single object rather than a list, unlike the other six parts. Its own contentVOList holds
     * the items that belong to it, so reaching an item takes two null checks: this field, then
     * that list.
     */
    private SelectiveLoanBean selectiveLoan;
    /**
     * Level-one navigation entries. The three navigation lists are independent of each other, and
     * nothing in this class links a level-one entry to a level-two or level-three entry.
     */
    private List<LevelOneNavigationListBean> levelOneNavigationList;
    /**
     * Level-two entries have exactly the level-one field set, only declared in a different order,
     * yet they are a separate type, so neither list can be assigned to the other's field.
     */
    private List<LevelTwoNavigationListBean> levelTwoNavigationList;
    /**
     * Level-three entries are the only navigation entries that carry their own content items,
     * typed as ContentVOListBeanX so that an adapter can ask each item for a row type.
     */
    private List<LevelThreeNavigationListBean> levelThreeNavigationList;
    /**
     * The three ad lists use three separate classes with identical fields, so a change to one ad
     * shape has to be made in the other two by hand; none of them is assignable to another.
     */
    private List<BottomAdRespVOBean> bottomAdRespVO;
    /**
     * The element order is whatever the setter received; no method here sorts the ads, by
     * sortValue or anything else.
     */
    private List<MiddleAdRespVOBean> middleAdRespVO;
    /**
     * Like every list here, the reference is kept exactly as passed in, so the caller and this
     * object share one list and later additions or removals by either side are seen by both.
     */
    private List<TopAdRespVOBean> topAdRespVO;

    public SelectiveLoanBean getSelectiveLoan() {
        return selectiveLoan;
    }

    /**
     * Replaces the reference without copying anything; passing null clears the column, and the
     * previously stored object is left unchanged.
     */
    public void setSelectiveLoan(SelectiveLoanBean selectiveLoan) {
        this.selectiveLoan = selectiveLoan;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's state directly.
     */
    public List<LevelOneNavigationListBean> getLevelOneNavigationList() {
        return levelOneNavigationList;
    }

    /**
     * Stores the caller's list as is; no defensive copy is made and null is accepted, after which
     * the getter returns null again.
     */
    public void setLevelOneNavigationList(List<LevelOneNavigationListBean> levelOneNavigationList) {
        this.levelOneNavigationList = levelOneNavigationList;
    }

    public List<LevelTwoNavigationListBean> getLevelTwoNavigationList() {
        return levelTwoNavigationList;
    }

    public void setLevelTwoNavigationList(List<LevelTwoNavigationListBean> levelTwoNavigationList) {
        this.levelTwoNavigationList = levelTwoNavigationList;
    }

    public List<LevelThreeNavigationListBean> getLevelThreeNavigationList() {
        return levelThreeNavigationList;
    }

    public void setLevelThreeNavigationList(List<LevelThreeNavigationListBean> levelThreeNavigationList) {
        this.levelThreeNavigationList = levelThreeNavigationList;
    }

    public List<BottomAdRespVOBean> getBottomAdRespVO() {
        return bottomAdRespVO;
    }

    /**
     * Same sharing rule as the other list setters: later edits by the caller to this list show
     * through the getter.
     */
    public void setBottomAdRespVO(List<BottomAdRespVOBean> bottomAdRespVO) {
        this.bottomAdRespVO = bottomAdRespVO;
    }

    public List<MiddleAdRespVOBean> getMiddleAdRespVO() {
        return middleAdRespVO;
    }

    public void setMiddleAdRespVO(List<MiddleAdRespVOBean> middleAdRespVO) {
        this.middleAdRespVO = middleAdRespVO;
    }

    public List<TopAdRespVOBean> getTopAdRespVO() {
        return topAdRespVO;
    }

    public void setTopAdRespVO(List<TopAdRespVOBean> topAdRespVO) {
        this.topAdRespVO = topAdRespVO;
    }

    /**
     * Builds the text by string concatenation, which passes each part through String.valueOf, so
     * null fields print as the word null instead of throwing; a fresh instance prints all seven
     * parts as null. The nested classes do not override toString, so a non-null column or ad
     * prints as Object's default form, the class name, an @ and a hex hash code, not its field
     * values.
     */
    @Override
    public String toString() {
        return "KsHomepageColumnBeanKT{" +
                "selectiveLoan=" + selectiveLoan +
                ", levelOneNavigationList=" + levelOneNavigationList +
                ", levelTwoNavigationList=" + levelTwoNavigationList +
                ", levelThreeNavigationList=" + levelThreeNavigationList +
                ", bottomAdRespVO=" + bottomAdRespVO +
                ", middleAdRespVO=" + middleAdRespVO +
                ", topAdRespVO=" + topAdRespVO +
                '}';
    }

    /**
     * Column header plus its items. It has the navigation columns' fields except columnId and
     * detailSwitch, and adds a list of ContentVOListBean, the item type that does not implement
     * MultiItemEntity.
     */
    public static class SelectiveLoanBean {

        private String columnTitle;
        private String columnImg;
        /**
         * displayTitle and displayForm are ints, so an unset value reads as 0, which a caller
         * cannot tell apart from an explicit 0.
         */
        private int displayTitle;
        private int displayForm;
        /**
         * An int, while sortOrder below is a String; nothing in this class compares or combines
         * the two.
         */
        private int dynamicSortValue;
        private String labelContent;
        /**
         * The colour is kept as raw text and not parsed here, so a malformed value only fails
         * where some caller converts it.
         */
        private String labelColor;
        /**
         * linkType is an int in the column classes but a String in the three ad classes, so code
         * that handles both kinds of entry must convert one of them.
         */
        private int linkType;
        private int columnType;
        private int columnPosition;
        private String linkUrl;
        /**
         * Held as text, so comparing two values orders them character by character: "10" sorts
         * before "9" unless a caller parses them as numbers first.
         */
        private String sortOrder;
        /**
         * Item list for this column. It is null until set, and the stored reference is shared with
         * whoever passed it in.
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
         * Hands out the live list; adding an item to the result is the same as adding it to the
         * list that was passed to the setter.
         */
        public List<ContentVOListBean> getContentVOList() {
            return contentVOList;
        }

        public void setContentVOList(List<ContentVOListBean> contentVOList) {
            this.contentVOList = contentVOList;
        }

        /**
         * One item in the selective-loan column. Compared with ContentVOListBeanX it also has
         * goodsCode, updateTime and price, lacks itemType, and does not implement MultiItemEntity,
         * so it cannot go into an adapter list that expects that type without first being
         * converted.
         */
        public static class ContentVOListBean {

            /**
             * The item's own id is an int, whereas columnId below is a String, as in the column
             * classes; String ids must be compared with equals, not with ==.
             */
            private int id;
            private String iconUrl;
            private String linkUrl;
            /**
             * status and display are plain ints with no named constants in this class, so any
             * meaning of their values lives only where callers test them.
             */
            private int status;
            private int display;
            private String displayText;
            /**
             * Stored only; no method here orders items by weightValue.
             */
            private int weightValue;
            private String goodsCode;
            /**
             * createTime and updateTime are longs, so values above the int limit of 2,147,483,647
             * fit; this class sets no unit for them.
             */
            private long createTime;
            private long updateTime;
            /**
             * Text, matching the String columnId of the column classes rather than the int id of
             * this item.
             */
            private String columnId;
            /**
             * price is text while chargPrice is a double; the two are independent, and nothing
             * here keeps them in step.
             */
            private String price;
            private int membership;//是否开通会员
            /**
             * Nothing here enforces minAmount <= maxAmount: setting 5000 and 1000 stores both as
             * given, so a reader that builds a range must handle either order.
             */
            private int minAmount;//借款额度下限
            private int maxAmount;//借款额度上限
            /**
             * Kept as text, not as a number, so whatever format the value has is preserved
             * verbatim, and any arithmetic needs parsing first.
             */
            private String monthRate;//月利率范围
            /**
             * An int, so only whole values can be held; the unit is not fixed by anything in this
             * class.
             */
            private int checkTerm;//审批时长
            private int averageLoanAmount;//平均放款金额
            private int repaymentMethod;//还款方式
            /**
             * An int with default 0, so an item read before this is set reports 0 rather than a
             * missing value.
             */
            private int sesameScore;//芝麻分
            private int overdueSituation;//逾期情况
            /**
             * needCreditCard, needSocialSecurity and needAccumulationFund are ints rather than
             * booleans, so any value, not only 0 and 1, is accepted.
             */
            private int needCreditCard;//是否要求信用卡
            private int needSocialSecurity;//社保
            private int needAccumulationFund;//公积金
            private String loanType;//贷款类型
            private int chargType;//收费类型
            /**
             * A double, so decimal prices are binary approximations: 0.1 + 0.2 gives
             * 0.30000000000000004, which matters if a caller sums prices or compares them exactly.
             */
            private double chargPrice;//收费价格
            /**
             * Stored as given; no counting against this limit happens in this class.
             */
            private int uvUpLimit;
            private String contentTitle;// 产品名称
            private String labelContent;// 标签内容
            private String labelColor;// 标签颜色
            /**
             * productDesc and applyRequirements are free text, stored and returned unchanged.
             */
            private String productDesc;
            private String applyRequirements;
            /**
             * detailSwitch appears on items, columns and ads alike, always as an int; this class
             * only stores it.
             */
            private int detailSwitch;
            /**
             * A String, not a date-time type, so no time zone or format is applied or checked
             * here.
             */
            private String rushToPurchaseTime;//抢购开始时间
            private int productSource;// 合作产品来源方式
            private String productOperator;// 产品运营别名
            private String productCharger;// 产品负责人别名
            private String charger;//产品负责人
            /**
             * Free text; no value is checked against the running device in this class.
             */
            private String deviceType;
            private String companyCode;//公司code
            private int numberOfApply;//申请人数
            private String contentStatus;//内容状态
            /**
             * An int with default 0, like contentType below; nothing here maps its values to
             * layouts.
             */
            private int verticalDisplay;//封面展示方式
            private int contentType;//内容类型

            /**
             * Plain accessor: returns null until the setter has been called.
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
             * Returns 0 both when the count is genuinely zero and when it was never set.
             */
            public int getNumberOfApply() {
                return numberOfApply;
            }

            public void setNumberOfApply(int numberOfApply) {
                this.numberOfApply = numberOfApply;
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

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }
        }
    }

    /**
     * A flat navigation entry with no items of its own; its field set matches
     * LevelTwoNavigationListBean exactly, so the two differ only by class.
     */
    public static class LevelOneNavigationListBean {

        /**
         * columnId is text here, unlike the int id on content items, so matching columns to items
         * needs String comparison with equals.
         */
        private String columnId;
        private String columnTitle;
        private String columnImg;
        private int displayTitle;
        /**
         * As in the selective-loan column, an unset display setting reads as 0.
         */
        private int displayForm;
        private int dynamicSortValue;
        private String labelContent;
        private String labelColor;
        /**
         * An int here but a String on the ad classes, so shared click handling must convert.
         */
        private int linkType;
        private int columnType;
        private int columnPosition;
        private String linkUrl;
        /**
         * Text, so lexical ordering applies: "10" sorts before "9" unless parsed.
         */
        private String sortOrder;
        /**
         * Declared last here but sixth in the level-two and level-three classes; declaration order
         * has no effect on the getters or setters.
         */
        private int detailSwitch;

        public int getDetailSwitch() {
            return detailSwitch;
        }

        public void setDetailSwitch(int detailSwitch) {
            this.detailSwitch = detailSwitch;
        }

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
     * Same fields as level one, in a different order; a separate type, so a list of one cannot be
     * stored in the other's field.
     */
    public static class LevelTwoNavigationListBean {

        private String columnId;
        private String columnTitle;
        private String columnImg;
        private int displayTitle;
        private int displayForm;
        /**
         * An int that starts at 0; nothing in this class sorts by it.
         */
        private int dynamicSortValue;
        private int detailSwitch;
        private String labelContent;
        private String labelColor;
        private int linkType;
        private int columnType;
        private int columnPosition;
        private String linkUrl;
        /**
         * The same text ordering rule as the other sortOrder fields applies.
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

        public int getDetailSwitch() {
            return detailSwitch;
        }

        public void setDetailSwitch(int detailSwitch) {
            this.detailSwitch = detailSwitch;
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
     * Adds state and a ContentVOListBeanX list to the level-two fields, making it the only
     * navigation level whose items an adapter can render by row type.
     */
    public static class LevelThreeNavigationListBean {

        private String columnId;
        private String columnTitle;
        private String columnImg;
        private int displayTitle;
        private int displayForm;
        private int dynamicSortValue;
        private int detailSwitch;
        private String labelContent;
        private String labelColor;
        private int linkType;
        private int columnType;
        private int columnPosition;
        private String linkUrl;
        private String sortOrder;
        /**
         * state is an int that starts at 0 and changes only through setState; nothing in this
         * class reads it.
         */
        private int state;
        /**
         * Items for this column. The element type implements MultiItemEntity, so this list can
         * back a multi-type adapter without conversion; it is null until set.
         */
        private List<ContentVOListBeanX> contentVOList;

        public int getDetailSwitch() {
            return detailSwitch;
        }

        public void setDetailSwitch(int detailSwitch) {
            this.detailSwitch = detailSwitch;
        }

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

        /**
         * Returns the live list, so an adapter given this reference sees any later changes made
         * through it or through the caller's copy of the reference.
         */
        public List<ContentVOListBeanX> getContentVOList() {
            return contentVOList;
        }

        public void setContentVOList(List<ContentVOListBeanX> contentVOList) {
            this.contentVOList = contentVOList;
        }

        /**
         * Returns 0 until setState is called.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Level-three item, and the only class in this file that implements an interface.
         * MultiItemEntity lets a multi-type adapter from the same library call getItemType for
         * each row and pick the layout registered under that number.
         */
        public static class ContentVOListBeanX implements MultiItemEntity {

            private int id;
            private String contentTitle;
            private String iconUrl;
            private String linkUrl;
            private int status;
            private int display;
            private String displayText;
            private int weightValue;
            /**
             * Only createTime is kept here; unlike ContentVOListBean this class has no updateTime,
             * goodsCode or price.
             */
            private long createTime;
            private String columnId;
            /**
             * Same int-flag shape as in ContentVOListBean; 0 is both the default and a valid
             * stored value.
             */
            private int membership;
            /**
             * Nothing enforces minAmount <= maxAmount; both are stored exactly as given.
             */
            private int minAmount;
            private int maxAmount;
            /**
             * Text, so any range format is preserved but cannot be used in arithmetic without
             * parsing.
             */
            private String monthRate;
            private int checkTerm;
            private int averageLoanAmount;
            private int repaymentMethod;
            private int sesameScore;
            private int overdueSituation;
            private int needCreditCard;
            private int needSocialSecurity;
            private int needAccumulationFund;
            private String loanType;
            private int chargType;
            private int productSource;
            /**
             * A double, as in ContentVOListBean, so exact equality checks on values such as 0.1
             * are unreliable.
             */
            private double chargPrice;
            private int uvUpLimit;
            private String labelColor;
            private String labelContent;
            private String productDesc;
            private String applyRequirements;
            private int detailSwitch;
            /**
             * A String, so no format is applied or checked when it is set.
             */
            private String rushToPurchaseTime;//抢购时间
            /**
             * contentType is an int here but a String in the ad classes.
             */
            private int contentType;//内容类型
            private int verticalDisplay;//封面展示方式
            /**
             * Row type for the adapter rather than item data. It defaults to 0, so every item maps
             * to the layout registered for type 0 until setItemTyp runs.
             */
            private int itemType;
            private String productOperator;// 产品运营别名
            private String productCharger;// 产品负责人别名
            private String charger;//产品负责人
            private String deviceType;
            private String companyCode;//公司code
            /**
             * Same default rule as the other ints: 0 when never set.
             */
            private int numberOfApply;
            private String contentStatus;//内容状态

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

            public int getProductSource() {
                return productSource;
            }

            public void setProductSource(int productSource) {
                this.productSource = productSource;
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


            /**
             * Required by MultiItemEntity; the adapter uses the returned number to choose the row
             * layout, so it reflects whatever setItemTyp last stored, or 0.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            /**
             * The only method in this class that changes itemType; call it before the item reaches
             * the adapter so that getItemType returns the intended layout number.
             */
            public void setItemTyp(int itemType) {
                this.itemType = itemType;
            }
        }
    }

    /**
     * Bottom ad entry. Every field is a String or an int, with linkType, contentType, openType and
     * displayPosition held as text, so callers compare them with equals rather than with ==.
     */
    public static class BottomAdRespVOBean {

        /**
         * activityId is the only numeric id on the ad classes; resId below is a String.
         */
        private int activityId;
        private String adsTitle;
        private String bannerType;
        private String contentCommonUrl;
        private String contentType;
        private String contentUrl;
        private String detailUrl;
        private String displayPosition;
        /**
         * Text here, while the column classes hold linkType as an int.
         */
        private String linkType;
        private String openType;
        private String resId;
        private String resType;
        private String shadowCode;
        /**
         * showTime and sortValue are ints stored as given; nothing in this class waits for
         * showTime or sorts by sortValue.
         */
        private int showTime;
        private int sortValue;
        /**
         * detailSwitch is the one ad field that has the same name and int type on columns and
         * items too.
         */
        private int detailSwitch;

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

        /**
         * Returns 0 when never set, the same default as every int field in this file.
         */
        public int getDetailSwitch() {
            return detailSwitch;
        }

        public void setDetailSwitch(int detailSwitch) {
            this.detailSwitch = detailSwitch;
        }
    }

    /**
     * Field-for-field copy of the bottom ad class. Turning one into the other means copying each
     * field by hand, since they share no supertype and no converter exists here.
     */
    public static class MiddleAdRespVOBean {

        private int activityId;
        private String adsTitle;
        private String bannerType;
        private String contentCommonUrl;
        /**
         * contentType is text here, unlike the int contentType on content items.
         */
        private String contentType;
        private String contentUrl;
        private String detailUrl;
        private String displayPosition;
        /**
         * A String, like openType below; no set of allowed values is enforced.
         */
        private String linkType;
        private String openType;
        /**
         * resId and resType are text, stored and returned unchanged.
         */
        private String resId;
        private String resType;
        private String shadowCode;
        /**
         * An int with default 0; nothing in this class acts on it.
         */
        private int showTime;
        /**
         * The middle ad list is kept in the order the setter received, whatever these values are.
         */
        private int sortValue;
        private int detailSwitch;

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

    /**
     * Third copy of the ad shape, held in topAdRespVO; the same rules as for the bottom and middle
     * ads apply.
     */
    public static class TopAdRespVOBean {

        private int activityId;
        private String adsTitle;
        private String bannerType;
        private String contentCommonUrl;
        private String contentType;
        private String contentUrl;
        private String detailUrl;
        private String displayPosition;
        /**
         * Text, unlike the int linkType of the column classes.
         */
        private String linkType;
        private String openType;
        private String resId;
        private String resType;
        /**
         * Text stored as given; nothing in this class reads it.
         */
        private String shadowCode;
        private int showTime;
        /**
         * Not used for ordering by any method here; a caller that wants ads sorted must sort the
         * list itself.
         */
        private int sortValue;
        /**
         * An int with default 0, the same as on columns and items.
         */
        private int detailSwitch;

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
