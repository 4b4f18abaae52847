/*
 * Holds one shop's profile, its running figures and its display template as a mutable bean. Every
 * field starts null and changes only through its setter, and every getter returns the stored
 * reference unchanged. The nested ShopTemplateDTO sits by reference in shopTemplate, so code that
 * reaches the template goes through getShopTemplate and must handle null when none was set. No
 * method validates, converts or derives anything, so counts, amounts and times stay exactly as the
 * String that was stored.
 */
package com.galdelio.module_mine.http.entries;

public class SmallShopBean {

    private String decorationTemplateId;
    private String goodsNumber;
    private String id;
    /**
     * Typed Object rather than String, so a caller must check the runtime type before casting; a
     * cast to String throws ClassCastException when something else was stored.
     */
    private Object introduction;
    private String memberId;
    private String memberName;
    /**
     * The month and today figures from here down are Strings, not numbers, so any sum, comparison
     * or formatting needs a parse first. A null or non-numeric value fails at that parse, not when
     * it is set here.
     */
    private String monthBonus;
    private String monthOrderQty;
    private String monthOrderSales;
    private String orderCount;
    private String shopHeadFigure;
    private String shopLogo;
    private String shopName;
    /**
     * A single nested template object that stays null until setShopTemplate is called. Setting it
     * again replaces the whole reference; it does not merge fields.
     */
    private ShopTemplateDTO shopTemplate;
    private String todayOrderQty;
    private String todayOrderSales;
    /**
     * The accessor pair getTotayBonus and setTotayBonus takes its spelling from this field name.
     * As a JavaBean property the three must keep the same spelling, so renaming only one of them
     * splits the property.
     */
    private String totayBonus;

    public String getDecorationTemplateId() {
        return decorationTemplateId;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored Object as is. Nothing here narrows its type, so what it holds depends
     * entirely on whatever was passed to setIntroduction.
     */
    public Object getIntroduction() {
        return introduction;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMonthBonus() {
        return monthBonus;
    }

    public String getMonthOrderQty() {
        return monthOrderQty;
    }

    public String getMonthOrderSales() {
        return monthOrderSales;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getShopHeadFigure() {
        return shopHeadFigure;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Returns the live template instance, not a copy, so calling setters on the result also
     * changes this bean's template.
     */
    public ShopTemplateDTO getShopTemplate() {
        return shopTemplate;
    }

    public String getTodayOrderQty() {
        return todayOrderQty;
    }

    public String getTodayOrderSales() {
        return todayOrderSales;
    }

    public String getTotayBonus() {
        return totayBonus;
    }

    public void setDecorationTemplateId(String decorationTemplateId) {
        this.decorationTemplateId = decorationTemplateId;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts any Object, null included, without a check; getIntroduction later returns the same
     * value.
     */
    public void setIntroduction(Object introduction) {
        this.introduction = introduction;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMonthBonus(String monthBonus) {
        this.monthBonus = monthBonus;
    }

    public void setMonthOrderQty(String monthOrderQty) {
        this.monthOrderQty = monthOrderQty;
    }

    public void setMonthOrderSales(String monthOrderSales) {
        this.monthOrderSales = monthOrderSales;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setShopHeadFigure(String shopHeadFigure) {
        this.shopHeadFigure = shopHeadFigure;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Stores the given reference. Passing null clears the template, and later changes to the
     * passed object show through getShopTemplate.
     */
    public void setShopTemplate(ShopTemplateDTO shopTemplate) {
        this.shopTemplate = shopTemplate;
    }

    public void setTodayOrderQty(String todayOrderQty) {
        this.todayOrderQty = todayOrderQty;
    }

    public void setTodayOrderSales(String todayOrderSales) {
        this.todayOrderSales = todayOrderSales;
    }

    public void setTotayBonus(String totayBonus) {
        this.totayBonus = totayBonus;
    }

    /**
     * Static nested, so it can be created and filled without a SmallShopBean instance. It holds
     * the template's image, label, status and audit fields, each with a plain getter and setter.
     */
    public static class ShopTemplateDTO {

        private String administrationIcon;
        private String applyIcon;
        private String clockIcon;
        /**
         * collected and notFavorited, like ifSingleColumn and status further down, are free-form
         * Strings. Nothing here limits them to a fixed set, so each caller decides how to read
         * them.
         */
        private String collected;
        private String coloringBusinessCard;
        private String contactIcon;
        private String couponCollectionCenterIcon;
        /**
         * createTime and updateTime hold text, not a date type, so ordering or arithmetic on them
         * needs parsing first.
         */
        private String createTime;
        /**
         * createUser is the only Integer field in this class, while updateUser is a String, so the
         * two audit user fields cannot be compared directly. Unboxing a null createUser into an
         * int throws NullPointerException.
         */
        private Integer createUser;
        private String customerServiceIcon;
        private String followedIcon;
        private String frame;
        private String groupPurchaseIcon;
        private String homePageBackground;
        private String id;
        private String ifSingleColumn;
        private String lexiangHelpIcon;
        private String membershipBenefitsIcon;
        private String notFavorited;
        private String notFollowedIcon;
        private String previewPictures;
        private String productBackground;
        private String relieveIcon;
        private String status;
        private String storeReportIcon;
        private String talentIcon;
        private String templateName;
        private String undertoneBusinessCard;
        private String updateTime;
        private String updateUser;

        public String getAdministrationIcon() {
            return administrationIcon;
        }

        public String getApplyIcon() {
            return applyIcon;
        }

        public String getClockIcon() {
            return clockIcon;
        }

        public String getCollected() {
            return collected;
        }

        public String getColoringBusinessCard() {
            return coloringBusinessCard;
        }

        public String getContactIcon() {
            return contactIcon;
        }

        public String getCouponCollectionCenterIcon() {
            return couponCollectionCenterIcon;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the boxed Integer, which stays null until setCreateUser is called.
         */
        public Integer getCreateUser() {
            return createUser;
        }

        public String getCustomerServiceIcon() {
            return customerServiceIcon;
        }

        public String getFollowedIcon() {
            return followedIcon;
        }

        public String getFrame() {
            return frame;
        }

        public String getGroupPurchaseIcon() {
            return groupPurchaseIcon;
        }

        public String getHomePageBackground() {
            return homePageBackground;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the raw String; nothing converts it to a boolean here. A test, such as equals
         * against a chosen value, is up to the caller.
         */
        public String getIfSingleColumn() {
            return ifSingleColumn;
        }

        public String getLexiangHelpIcon() {
            return lexiangHelpIcon;
        }

        public String getMembershipBenefitsIcon() {
            return membershipBenefitsIcon;
        }

        public String getNotFavorited() {
            return notFavorited;
        }

        public String getNotFollowedIcon() {
            return notFollowedIcon;
        }

        public String getPreviewPictures() {
            return previewPictures;
        }

        public String getProductBackground() {
            return productBackground;
        }

        public String getRelieveIcon() {
            return relieveIcon;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreReportIcon() {
            return storeReportIcon;
        }

        public String getTalentIcon() {
            return talentIcon;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getUndertoneBusinessCard() {
            return undertoneBusinessCard;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setAdministrationIcon(String administrationIcon) {
            this.administrationIcon = administrationIcon;
        }

        public void setApplyIcon(String applyIcon) {
            this.applyIcon = applyIcon;
        }

        public void setClockIcon(String clockIcon) {
            this.clockIcon = clockIcon;
        }

        public void setCollected(String collected) {
            this.collected = collected;
        }

        public void setColoringBusinessCard(String coloringBusinessCard) {
            this.coloringBusinessCard = coloringBusinessCard;
        }

        public void setContactIcon(String contactIcon) {
            this.contactIcon = contactIcon;
        }

        public void setCouponCollectionCenterIcon(String couponCollectionCenterIcon) {
            this.couponCollectionCenterIcon = couponCollectionCenterIcon;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Takes a boxed Integer so that null can be stored; an int argument is autoboxed.
         */
        public void setCreateUser(Integer createUser) {
            this.createUser = createUser;
        }

        public void setCustomerServiceIcon(String customerServiceIcon) {
            this.customerServiceIcon = customerServiceIcon;
        }

        public void setFollowedIcon(String followedIcon) {
            this.followedIcon = followedIcon;
        }

        public void setFrame(String frame) {
            this.frame = frame;
        }

        public void setGroupPurchaseIcon(String groupPurchaseIcon) {
            this.groupPurchaseIcon = groupPurchaseIcon;
        }

        public void setHomePageBackground(String homePageBackground) {
            this.homePageBackground = homePageBackground;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIfSingleColumn(String ifSingleColumn) {
            this.ifSingleColumn = ifSingleColumn;
        }

        public void setLexiangHelpIcon(String lexiangHelpIcon) {
            this.lexiangHelpIcon = lexiangHelpIcon;
        }

        public void setMembershipBenefitsIcon(String membershipBenefitsIcon) {
            this.membershipBenefitsIcon = membershipBenefitsIcon;
        }

        public void setNotFavorited(String notFavorited) {
            this.notFavorited = notFavorited;
        }

        public void setNotFollowedIcon(String notFollowedIcon) {
            this.notFollowedIcon = notFollowedIcon;
        }

        public void setPreviewPictures(String previewPictures) {
            this.previewPictures = previewPictures;
        }

        public void setProductBackground(String productBackground) {
            this.productBackground = productBackground;
        }

        public void setRelieveIcon(String relieveIcon) {
            this.relieveIcon = relieveIcon;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreReportIcon(String storeReportIcon) {
            this.storeReportIcon = storeReportIcon;
        }

        public void setTalentIcon(String talentIcon) {
            this.talentIcon = talentIcon;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setUndertoneBusinessCard(String undertoneBusinessCard) {
            this.undertoneBusinessCard = undertoneBusinessCard;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Stores a String, while setCreateUser takes an Integer, so copying a value between the
         * two audit fields needs a conversion.
         */
        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
