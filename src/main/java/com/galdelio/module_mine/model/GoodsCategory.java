/*
 * Describes one goods category, with its type, image, icon, colour, free flag and dates, as a
 * ContentItem subclass, so it fits wherever a ContentItem is accepted. All methods are
 * single-field getters and setters with no validation or conversion.
 */
package com.galdelio.module_mine.model;

import com.galdelio.library_widget.ContentItem;

public class GoodsCategory  extends ContentItem {

    private String ClassNum;
    private String color;
    private String createDate;
    /**
     * Category and type ids are ints that default to 0 when missing, while id below is a String;
     * the two kinds of id cannot be compared without converting one.
     */
    private int goodsCategoryId;
    private String goodsCategoryImg;
    private String goodsCategoryName;
    private int goodsTypeId;
    private String goodsTypeName;
    private String icon;
    private String id;
    /**
     * Kept as a string, so its value is tested with equals on text rather than as a boolean.
     */
    private String isFree;
    private String liveTxt;
    private String type;
    private String updateDate;
    private String userId;

    public String getClassNum() {
        return ClassNum;
    }

    public String getColor() {
        return color;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsCategoryImg() {
        return goodsCategoryImg;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public int getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getLiveTxt() {
        return liveTxt;
    }

    public String getType() {
        return type;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The parameter shares the field's name, so this. is what reaches the field; without it the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setClassNum(String ClassNum) {
        this.ClassNum = ClassNum;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setGoodsCategoryId(int goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsCategoryImg(String goodsCategoryImg) {
        this.goodsCategoryImg = goodsCategoryImg;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public void setGoodsTypeId(int goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setLiveTxt(String liveTxt) {
        this.liveTxt = liveTxt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
