/*
 * Describes one goods item as plain data: prices, activity timing, area and stock fields, and a
 * list of images. Each method only reads or writes one field. The class and its nested image type
 * both implement Serializable, so a whole entry, images included, can be written with Java
 * serialization. That works only while every value held in the Object-typed fields is itself
 * serializable.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization also covers the imagesList elements, which is why ImagesListDTO must implement
 * Serializable too. Without it, writing an entry with a non-empty list fails with
 * NotSerializableException.
 */
public class CutAKnifeEntry implements Serializable {

    private String activityEndPrescription;
    private String activityPrescription;
    private String areaIds;
    private String areaNames;
    /**
     * All price and count fields are text, so a caller comparing boostPrice with commodityPrice or
     * marketPrice must parse them first.
     */
    private String boostPrice;
    private String commodityPrice;
    private String createTime;
    private String createUser;
    private String delFlag;
    private String goodsCover;
    private String goodsId;
    private String helpRuleId;
    /**
     * Typed as Object, so it accepts any value, and the getter returns Object, so callers must
     * check the type before casting. A non-serializable value here makes serialization of the
     * whole entry fail.
     */
    private Object helpRuleName;
    private String id;
    private String ifDeadline;
    /**
     * Null until set. An empty list and a missing list are different states, and callers must
     * handle both.
     */
    private List<ImagesListDTO> imagesList;
    private String marketPrice;
    /**
     * Behaves like helpRuleName: any type is accepted, so callers need an instanceof check before
     * treating it as a number or a string.
     */
    private Object promotionStock;
    private String sales;
    private String scope;
    private String score;
    private String specifications;
    private String specificationsId;
    private String status;
    private String tradeName;
    private String updateTime;
    private String updateUser;

    public String getActivityEndPrescription() {
        return activityEndPrescription;
    }

    public String getActivityPrescription() {
        return activityPrescription;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public String getAreaNames() {
        return areaNames;
    }

    public String getBoostPrice() {
        return boostPrice;
    }

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getHelpRuleId() {
        return helpRuleId;
    }

    public Object getHelpRuleName() {
        return helpRuleName;
    }

    public String getId() {
        return id;
    }

    public String getIfDeadline() {
        return ifDeadline;
    }

    /**
     * Returns the stored list without copying, so changes made through it affect this entry.
     */
    public List<ImagesListDTO> getImagesList() {
        return imagesList;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public Object getPromotionStock() {
        return promotionStock;
    }

    public String getSales() {
        return sales;
    }

    public String getScope() {
        return scope;
    }

    public String getScore() {
        return score;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getSpecificationsId() {
        return specificationsId;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setActivityEndPrescription(String activityEndPrescription) {
        this.activityEndPrescription = activityEndPrescription;
    }

    public void setActivityPrescription(String activityPrescription) {
        this.activityPrescription = activityPrescription;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    public void setBoostPrice(String boostPrice) {
        this.boostPrice = boostPrice;
    }

    public void setCommodityPrice(String commodityPrice) {
        this.commodityPrice = commodityPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setHelpRuleId(String helpRuleId) {
        this.helpRuleId = helpRuleId;
    }

    public void setHelpRuleName(Object helpRuleName) {
        this.helpRuleName = helpRuleName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfDeadline(String ifDeadline) {
        this.ifDeadline = ifDeadline;
    }

    public void setImagesList(List<ImagesListDTO> imagesList) {
        this.imagesList = imagesList;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPromotionStock(Object promotionStock) {
        this.promotionStock = promotionStock;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setSpecificationsId(String specificationsId) {
        this.specificationsId = specificationsId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * One image of the goods. It implements Serializable so it can be written inside the outer
     * entry's list.
     */
    public static class ImagesListDTO implements Serializable {

        private String id;
        /**
         * This is a primitive boolean, so an image whose flag was never set reads as false.
         */
        private boolean isDefa;
        /**
         * Kept as text. Sorting images by it as strings would put "10" before "2", so numeric
         * ordering needs parsing first.
         */
        private String orders;
        private String productId;
        private String source;

        public String getId() {
            return id;
        }

        public String getOrders() {
            return orders;
        }

        public String getProductId() {
            return productId;
        }

        public String getSource() {
            return source;
        }

        /**
         * The field isDefa is exposed as isDefa()/setDefa, so bean-style tools see a property
         * named defa while the field itself is named isDefa.
         */
        public boolean isDefa() {
            return isDefa;
        }

        public void setDefa(boolean defa) {
            isDefa = defa;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrders(String orders) {
            this.orders = orders;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
