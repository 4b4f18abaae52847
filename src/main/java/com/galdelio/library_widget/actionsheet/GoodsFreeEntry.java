/*
 * Holds one goods record, mapped field by field to JSON through Gson's SerializedName annotations,
 * with the keys matching the field names. The top level carries ids, times, status and a task
 * code, and nests two objects: share-task counters and product details. Every member is a plain
 * getter or setter with no checks. Through BaseRequestBody it can also travel as a request body.
 */
package com.galdelio.library_widget.actionsheet;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseRequestBody, so the class can be sent wherever that base type is accepted, as well
 * as parsed from responses.
 */
public class GoodsFreeEntry extends BaseRequestBody {

    /**
     * Stored as a String exactly as the JSON gives it; no date parsing happens here.
     */
    @SerializedName("createTime")
    private String createTime;
    /**
     * Boxed Integer fields stay null when their key is absent, so callers must null-check before
     * unboxing.
     */
    @SerializedName("deadLine")
    private Integer deadLine;
    @SerializedName("deadTime")
    private String deadTime;
    @SerializedName("goodsId")
    private Integer goodsId;
    @SerializedName("id")
    private Integer id;
    @SerializedName("mkShareTaskVo")
    private MkShareTaskVoDTO mkShareTaskVo;
    @SerializedName("productVo")
    private ProductVoDTO productVo;
    /**
     * Unlike the other numbers this is a primitive int, so a missing status key leaves it at 0,
     * indistinguishable from an explicit 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("taskCode")
    private String taskCode;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDeadLine() {
        return deadLine;
    }

    public String getDeadTime() {
        return deadTime;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public Integer getId() {
        return id;
    }

    public MkShareTaskVoDTO getMkShareTaskVo() {
        return mkShareTaskVo;
    }

    public ProductVoDTO getProductVo() {
        return productVo;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeadLine(Integer deadLine) {
        this.deadLine = deadLine;
    }

    public void setDeadTime(String deadTime) {
        this.deadTime = deadTime;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMkShareTaskVo(MkShareTaskVoDTO mkShareTaskVo) {
        this.mkShareTaskVo = mkShareTaskVo;
    }

    public void setProductVo(ProductVoDTO productVo) {
        this.productVo = productVo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * Nested object read from the "mkShareTaskVo" key; it is null on the parent when that key is
     * missing, and its counters are boxed and may be null too.
     */
    public static class MkShareTaskVoDTO {

        @SerializedName("buyerNumber")
        private Integer buyerNumber;
        @SerializedName("code")
        private String code;
        @SerializedName("deadLine")
        private Integer deadLine;
        @SerializedName("deadTime")
        private String deadTime;
        @SerializedName("endBuyerNumber")
        private Integer endBuyerNumber;
        @SerializedName("number")
        private Integer number;

        public Integer getBuyerNumber() {
            return buyerNumber;
        }

        public String getCode() {
            return code;
        }

        public Integer getDeadLine() {
            return deadLine;
        }

        public String getDeadTime() {
            return deadTime;
        }

        public Integer getEndBuyerNumber() {
            return endBuyerNumber;
        }

        public Integer getNumber() {
            return number;
        }

        public void setBuyerNumber(Integer buyerNumber) {
            this.buyerNumber = buyerNumber;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDeadLine(Integer deadLine) {
            this.deadLine = deadLine;
        }

        public void setDeadTime(String deadTime) {
            this.deadTime = deadTime;
        }

        public void setEndBuyerNumber(Integer endBuyerNumber) {
            this.endBuyerNumber = endBuyerNumber;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }
    }

    /**
     * Nested object read from the "productVo" key; like the share-task object it is null on the
     * parent when that key is missing.
     */
    public static class ProductVoDTO {

        @SerializedName("dimage")
        private String dimage;
        @SerializedName("id")
        private Integer id;
        @SerializedName("introduction")
        private String introduction;
        /**
         * Kept as the raw integer from the JSON with no unit conversion; it is null when the key
         * is absent.
         */
        @SerializedName("price")
        private Integer price;
        @SerializedName("productName")
        private String productName;
        /**
         * Stored separately from introduction, each mapped to its own JSON key.
         */
        @SerializedName("synopsis")
        private String synopsis;

        public String getDimage() {
            return dimage;
        }

        public Integer getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public Integer getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setDimage(String dimage) {
            this.dimage = dimage;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }
    }
}
