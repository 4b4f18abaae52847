/*
 * Holds a product's detail record: the outer product plus nested image, SKU, spec and tag records
 * kept in lists. Each accessor stores or returns its field unchanged with no validation, so the
 * structure and values are exactly what was set or deserialized. Most fields carry Gson's
 * SerializedName with a key equal to the field name, which pins the JSON key to that text. The
 * unannotated fields take their key from Gson's field naming. Boxed Integer and Boolean fields
 * stay null when unset, while the primitive ones fall back to 0 or false.
 */
package com.galdelio.module_mall.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductDetailsEntry implements Serializable {

    /**
     * The annotation fixes the JSON key to "code", so renaming the Java field does not change what
     * Gson reads or writes. The same holds for every annotated field here.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("dimage")
    private String dimage;
    @SerializedName("examineStatus")
    private String examineStatus;
    /**
     * sales is a primitive long without an annotation. An absent key leaves it at 0, and its JSON
     * key follows Gson's field naming, which by default is the field name. shopName,
     * fudouMaxDeductionRatio, ifFudou and shopMemberId are also unannotated, so renaming any of
     * them changes their JSON key.
     */
    private long sales;
    private String shopName;
    private String fudouMaxDeductionRatio;
    /**
     * id is a boxed Integer, so it is null when absent, and unboxing it, as in int x = getId(),
     * then throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    private String ifFudou;
    @SerializedName("introduction")
    private String introduction;
    /**
     * isList is a Boolean read through getIsList. A missing value gives null, so test it with
     * Boolean.TRUE.equals rather than unboxing it.
     */
    @SerializedName("isList")
    private Boolean isList;
    @SerializedName("productName")
    private String productName;
    /**
     * radixRate is an Integer while rate is a String; the two are stored separately and nothing
     * here combines them.
     */
    @SerializedName("radixRate")
    private Integer radixRate;
    @SerializedName("rate")
    private String rate;
    /**
     * score, scoreTimes and scoreTotal are kept as strings exactly as supplied; this class
     * computes no average or total from them.
     */
    @SerializedName("score")
    private String score;
    @SerializedName("scoreTimes")
    private String scoreTimes;
    @SerializedName("scoreTotal")
    private String scoreTotal;
    private String shopMemberId;
    @SerializedName("synopsis")
    private String synopsis;
    /**
     * Each of the four lists is null when its key is missing. Otherwise it holds one nested object
     * per JSON array element, in array order.
     */
    @SerializedName("imagesList")
    private List<ImagesListDTO> imagesList;
    /**
     * skuList and specList are independent lists, and nothing here links a SkuListDTO to any
     * SpecListDTO entry, so any matching between them happens in callers.
     */
    @SerializedName("skuList")
    private List<SkuListDTO> skuList;
    @SerializedName("specList")
    private List<SpecListDTO> specList;
    @SerializedName("tagIdList")
    private List<TagIdListDTO> tagIdList;

    public String getCode() {
        return code;
    }

    public String getDimage() {
        return dimage;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public String getFudouMaxDeductionRatio() {
        return fudouMaxDeductionRatio;
    }

    public Integer getId() {
        return id;
    }

    public String getIfFudou() {
        return ifFudou;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Boolean getIsList() {
        return isList;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getRadixRate() {
        return radixRate;
    }

    public String getRate() {
        return rate;
    }

    public long getSales() {
        return sales;
    }

    public String getScore() {
        return score;
    }

    public String getScoreTimes() {
        return scoreTimes;
    }

    public String getScoreTotal() {
        return scoreTotal;
    }

    public String getShopMemberId() {
        return shopMemberId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSynopsis() {
        return synopsis;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this product's data.
     */
    public List<ImagesListDTO> getImagesList() {
        return imagesList;
    }

    public List<SkuListDTO> getSkuList() {
        return skuList;
    }

    public List<SpecListDTO> getSpecList() {
        return specList;
    }

    public List<TagIdListDTO> getTagIdList() {
        return tagIdList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDimage(String dimage) {
        this.dimage = dimage;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setFudouMaxDeductionRatio(String fudouMaxDeductionRatio) {
        this.fudouMaxDeductionRatio = fudouMaxDeductionRatio;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIfFudou(String ifFudou) {
        this.ifFudou = ifFudou;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsList(Boolean isList) {
        this.isList = isList;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRadixRate(Integer radixRate) {
        this.radixRate = radixRate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSales(long sales) {
        this.sales = sales;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoreTimes(String scoreTimes) {
        this.scoreTimes = scoreTimes;
    }

    public void setScoreTotal(String scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public void setShopMemberId(String shopMemberId) {
        this.shopMemberId = shopMemberId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setImagesList(List<ImagesListDTO> imagesList) {
        this.imagesList = imagesList;
    }

    public void setSkuList(List<SkuListDTO> skuList) {
        this.skuList = skuList;
    }

    public void setSpecList(List<SpecListDTO> specList) {
        this.specList = specList;
    }

    public void setTagIdList(List<TagIdListDTO> tagIdList) {
        this.tagIdList = tagIdList;
    }

    /**
     * Image entry. isDefa and orders are boxed and may be null, so sorting by orders needs a null
     * check before comparing.
     */
    public static class ImagesListDTO implements Serializable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("isDefa")
        private Boolean isDefa;
        @SerializedName("orders")
        private Integer orders;
        @SerializedName("productId")
        private Integer productId;
        @SerializedName("source")
        private String source;

        public Integer getId() {
            return id;
        }

        public Boolean getIsDefa() {
            return isDefa;
        }

        public Integer getOrders() {
            return orders;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getSource() {
            return source;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDefa(Boolean isDefa) {
            this.isDefa = isDefa;
        }

        public void setOrders(Integer orders) {
            this.orders = orders;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }

    /**
     * SKU entry. Here createTime and productId are Strings, while costPrice and createUser are
     * Integers, so callers must read each with its matching type.
     */
    public static class SkuListDTO implements Serializable {

        @SerializedName("code")
        private String code;
        @SerializedName("costPrice")
        private Integer costPrice;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUser")
        private Integer createUser;
        @SerializedName("delFlag")
        private String delFlag;
        @SerializedName("id")
        private Integer id;
        @SerializedName("isDefa")
        private Boolean isDefa;
        @SerializedName("isEnable")
        private Boolean isEnable;
        /**
         * livePrice, marketPrice and salesPrice are strings, so parse them before comparing; as
         * text, "100" sorts before "99".
         */
        @SerializedName("livePrice")
        private String livePrice;
        @SerializedName("marketPrice")
        private String marketPrice;
        @SerializedName("orders")
        private String orders;
        @SerializedName("productId")
        private String productId;
        @SerializedName("sales")
        private String sales;
        @SerializedName("salesPrice")
        private String salesPrice;
        @SerializedName("specgroupName")
        private String specgroupName;
        /**
         * stock and sales are text as well, so a check such as stock > 0 needs Integer.parseInt
         * first. Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        @SerializedName("stock")
        private String stock;
        /**
         * type is a primitive int without an annotation, so it reads as 0 when absent, and its
         * JSON key follows Gson's field naming.
         */
        private int type;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("updateUser")
        private String updateUser;

        public String getCode() {
            return code;
        }

        public Integer getCostPrice() {
            return costPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUser() {
            return createUser;
        }

        /**
         * getDefa and getIsDefa both return the isDefa field, and getEnable and getIsEnable both
         * return isEnable, so either name gives the same value.
         */
        public Boolean getDefa() {
            return isDefa;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public Boolean getEnable() {
            return isEnable;
        }

        public Integer getId() {
            return id;
        }

        public Boolean getIsDefa() {
            return isDefa;
        }

        public Boolean getIsEnable() {
            return isEnable;
        }

        public String getLivePrice() {
            return livePrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getOrders() {
            return orders;
        }

        public String getProductId() {
            return productId;
        }

        public String getSales() {
            return sales;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public String getSpecgroupName() {
            return specgroupName;
        }

        public String getStock() {
            return stock;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCostPrice(Integer costPrice) {
            this.costPrice = costPrice;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(Integer createUser) {
            this.createUser = createUser;
        }

        /**
         * setDefa and setIsDefa both assign isDefa, and setEnable and setIsEnable both assign
         * isEnable, so whichever is called last wins.
         */
        public void setDefa(Boolean defa) {
            isDefa = defa;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setEnable(Boolean enable) {
            isEnable = enable;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDefa(Boolean isDefa) {
            this.isDefa = isDefa;
        }

        public void setIsEnable(Boolean isEnable) {
            this.isEnable = isEnable;
        }

        public void setLivePrice(String livePrice) {
            this.livePrice = livePrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setOrders(String orders) {
            this.orders = orders;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public void setSalesPrice(String salesPrice) {
            this.salesPrice = salesPrice;
        }

        public void setSpecgroupName(String specgroupName) {
            this.specgroupName = specgroupName;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * Spec group entry holding its detail items in specDetailList. specgroupName and type are
     * unannotated, and type reads as 0 when absent.
     */
    public static class SpecListDTO implements Serializable {

        @SerializedName("delFlag")
        private String delFlag;
        @SerializedName("id")
        private Integer id;
        /**
         * orders is an Integer here but a String in SkuListDTO, so the two cannot be compared
         * without conversion.
         */
        @SerializedName("orders")
        private Integer orders;
        @SerializedName("productId")
        private Integer productId;
        @SerializedName("sname")
        private String sname;
        /**
         * Each SpecListDTO owns its own detail list, which is null when absent, so check it before
         * iterating.
         */
        @SerializedName("specDetailList")
        private List<SpecDetailListEntry> specDetailList;
        private String specgroupName;
        private int type;

        public String getDelFlag() {
            return delFlag;
        }

        public Integer getId() {
            return id;
        }

        public Integer getOrders() {
            return orders;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getSname() {
            return sname;
        }

        public List<SpecDetailListEntry> getSpecDetailList() {
            return specDetailList;
        }

        public String getSpecgroupName() {
            return specgroupName;
        }

        public int getType() {
            return type;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOrders(Integer orders) {
            this.orders = orders;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public void setSpecDetailList(List<SpecDetailListEntry> specDetailList) {
            this.specDetailList = specDetailList;
        }

        public void setSpecgroupName(String specgroupName) {
            this.specgroupName = specgroupName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Tag link entry. tagId and tagName are stored side by side with no lookup between them, so
     * each must be set on its own.
     */
    public static class TagIdListDTO implements Serializable{

        @SerializedName("id")
        private Integer id;
        @SerializedName("productId")
        private Integer productId;
        @SerializedName("tagId")
        private Integer tagId;
        @SerializedName("tagName")
        private String tagName;

        public Integer getId() {
            return id;
        }

        public Integer getProductId() {
            return productId;
        }

        public Integer getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setTagId(Integer tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
