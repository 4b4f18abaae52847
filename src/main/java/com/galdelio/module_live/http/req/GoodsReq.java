/*
 * Models one goods item as two nested mutable holders. The outer GoodsReq carries a sequence
 * number, a type string and an ObjDTO, and ObjDTO carries the product's own fields such as prices,
 * category and third-party identifiers. Every field is tagged with a @c annotation whose string
 * equals the field's name. Every accessor reads or writes exactly one field with no validation, so
 * null, empty and negative values pass through as given. Unlike most request classes alongside it,
 * this one does not extend BaseRequestBody.
 */
package com.galdelio.module_live.http.req;

import com.google.gson.annotations.SerializedName;

public class GoodsReq {

    /**
     * Null until setObj is called; getObj returns the stored reference itself, so changes made
     * through it show up in this GoodsReq.
     */
    @SerializedName("obj")
    private ObjDTO obj;
    /**
     * Boxed Integer, so an unset sequence reads back as null rather than 0, and unboxing it into
     * an int throws NullPointerException.
     */
    @SerializedName("sequence")
    private Integer sequence;
    @SerializedName("type")
    private String type;

    public ObjDTO getObj() {
        return obj;
    }

    public void setObj(ObjDTO obj) {
        this.obj = obj;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested class, so an ObjDTO can be created and filled on its own without an enclosing
     * GoodsReq and then attached through setObj.
     */
    public static class ObjDTO {
        /**
         * Numeric identifiers here are boxed Integers, so each stays null until set; categoryName
         * is stored separately and nothing keeps it matched to categoryId.
         */
        @SerializedName("categoryId")
        private Integer categoryId;
        @SerializedName("categoryName")
        private String categoryName;
        @SerializedName("code")
        private String code;
        /**
         * The price-like fields (commission, commissionShare, costPrice, marketPrice, radixRate,
         * salesPrice) are boxed Doubles, so each may be null, and a value such as 0.1 is held as
         * the nearest binary fraction rather than exactly.
         */
        @SerializedName("commission")
        private Double commission;
        @SerializedName("commissionShare")
        private Double commissionShare;
        @SerializedName("costPrice")
        private Double costPrice;
        /**
         * Kept as a raw String; no date parsing or format check happens here.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUser")
        private Integer createUser;
        /**
         * delFlag and examineStatus are free-form Strings; this class defines no allowed values
         * for them.
         */
        @SerializedName("delFlag")
        private String delFlag;
        @SerializedName("examineStatus")
        private String examineStatus;
        @SerializedName("id")
        private Integer id;
        @SerializedName("introduction")
        private String introduction;
        @SerializedName("marketPrice")
        private Double marketPrice;
        @SerializedName("productName")
        private String productName;
        @SerializedName("radixRate")
        private Double radixRate;
        @SerializedName("salesPrice")
        private Double salesPrice;
        /**
         * The three third-party fields are independent Strings; setting one leaves the others
         * unchanged.
         */
        @SerializedName("thirdPlateCode")
        private String thirdPlateCode;
        @SerializedName("thirdSkuId")
        private String thirdSkuId;
        @SerializedName("thirdUrl")
        private String thirdUrl;

        public Integer getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Double getCommission() {
            return commission;
        }

        public void setCommission(Double commission) {
            this.commission = commission;
        }

        public Double getCommissionShare() {
            return commissionShare;
        }

        public void setCommissionShare(Double commissionShare) {
            this.commissionShare = commissionShare;
        }

        public Double getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(Double costPrice) {
            this.costPrice = costPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getCreateUser() {
            return createUser;
        }

        public void setCreateUser(Integer createUser) {
            this.createUser = createUser;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(String examineStatus) {
            this.examineStatus = examineStatus;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public Double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(Double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public Double getRadixRate() {
            return radixRate;
        }

        public void setRadixRate(Double radixRate) {
            this.radixRate = radixRate;
        }

        public Double getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(Double salesPrice) {
            this.salesPrice = salesPrice;
        }

        public String getThirdPlateCode() {
            return thirdPlateCode;
        }

        public void setThirdPlateCode(String thirdPlateCode) {
            this.thirdPlateCode = thirdPlateCode;
        }

        public String getThirdSkuId() {
            return thirdSkuId;
        }

        public void setThirdSkuId(String thirdSkuId) {
            this.thirdSkuId = thirdSkuId;
        }

        public String getThirdUrl() {
            return thirdUrl;
        }

        public void setThirdUrl(String thirdUrl) {
            this.thirdUrl = thirdUrl;
        }
    }
}
