/*
 * Request body made of an anchor id, a record id, a studio id, a thirdPlateCode and a type, plus
 * one nested ProductBean of goods, group, live, product and rule fields. Callers fill every value
 * through plain setters that store it unchecked. The class also exposes a set of lower-case string
 * constants.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;

/**
 * The top-level anchorId is an int, so it defaults to 0 when never set and is written as a number.
 * ProductBean.anchorId is a String, which is why the sample above shows anchorId : 1 at the top
 * but "1" inside product. Nothing copies one into the other.
 */
public class AddCommodityListReq extends BaseRequestBody {

    /**
     * No method of this class reads these public constants. Which one a request carries depends
     * only on what a caller passes to a setter.
     */
    public static final String type_goodsCode_jd = "jd";//京东
    public static final String type_goodsCode_pdd = "pdd";//拼多多
    public static final String type_goodsCode_taobao = "taobao";//淘宝
    public static final String type_goodsCode_tmall = "tmall";//天猫
    public static final String getType_goodsCode_personal = "personal";
    public static final String type_goodsCode_self = "self";

    /**
     * anchorId : 1
     * id : 1
     * product : {"anchorId":"1","goodsId":"1","groupNum":"1","groupSource":"1","liveId":"1","productId":"1","ruleCode":"1","ruleName":"1","ruleType":"1","ruleVer":"1"}
     * studioId : 1
     * thirdPlateCode : 1
     * type : 1
     */

    private int anchorId;
    private String id;
    /**
     * Null until setProduct is called. The getter returns the same instance, so edits made through
     * it change this request.
     */
    private ProductBean product;
    private String studioId;
    /**
     * thirdPlateCode and type are free Strings. Nothing here checks them against the constants
     * above or any other list of values.
     */
    private String thirdPlateCode;
    private String type;

    public int getAnchorId() {
        return anchorId;
    }

    public String getId() {
        return id;
    }

    public ProductBean getProduct() {
        return product;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getThirdPlateCode() {
        return thirdPlateCode;
    }

    public String getType() {
        return type;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setThirdPlateCode(String thirdPlateCode) {
        this.thirdPlateCode = thirdPlateCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Implements Serializable and holds ten String fields, including its own anchorId. All setters
     * store values as given. Getters and fields are declared interleaved, which has no effect on
     * behaviour.
     */
    public static class ProductBean implements Serializable{
        /**
         * anchorId : 1
         * goodsId : 1
         * groupNum : 1
         * groupSource : 1
         * liveId : 1
         * productId : 1
         * ruleCode : 1
         * ruleName : 1
         * ruleType : 1
         * ruleVer : 1
         */

        private String anchorId;
        private String goodsId;

        public String getGroupNum() {
            return groupNum;
        }

        public String getGroupSource() {
            return groupSource;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getProductId() {
            return productId;
        }

        public String getRuleCode() {
            return ruleCode;
        }

        public String getRuleName() {
            return ruleName;
        }

        public String getRuleType() {
            return ruleType;
        }

        public String getRuleVer() {
            return ruleVer;
        }

        private String groupNum;
        private String groupSource;
        private String liveId;
        private String productId;
        private String ruleCode;
        private String ruleName;
        private String ruleType;

        public String getAnchorId() {
            return anchorId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        private String ruleVer;

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGroupNum(String groupNum) {
            this.groupNum = groupNum;
        }

        public void setGroupSource(String groupSource) {
            this.groupSource = groupSource;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setRuleCode(String ruleCode) {
            this.ruleCode = ruleCode;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setRuleVer(String ruleVer) {
            this.ruleVer = ruleVer;
        }
    }
}
