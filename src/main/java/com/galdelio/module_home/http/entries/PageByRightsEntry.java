/*
 * Holds one page of product records from a paged response, with the paging counters kept as
 * strings next to a list of RecordsBean rows. Each row holds product, shop, price and status
 * fields, and every method only reads or writes a single field. No field is annotated, so
 * Gson-style parsing matches each key by field name. Prices come in mixed types: livePrice is text
 * while marketPrice and salesPrice are primitive doubles.
 */
package com.galdelio.module_home.http.entries;

import java.util.List;

/**
 * Unlike the other entries in this package, it does not implement Serializable, so writing an
 * instance through ObjectOutputStream throws NotSerializableException.
 */
public class PageByRightsEntry {

    /**
     * current, pages, size and total are all Strings, so parse them before comparing. Compared as
     * text, "10".compareTo("9") is negative, but Integer.parseInt("10") > Integer.parseInt("9") is
     * true.
     */
    private String current;
    private String pages;
    /**
     * A primitive, so it reads false when the key is absent.
     */
    private boolean searchCount;
    private String size;
    private String total;
    /**
     * The rows of this page; null when the key is missing, so check it before iterating.
     */
    private List<RecordsBean> records;


    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Not Serializable either, matching its outer class.
     */
    public static class RecordsBean {

        private String barCode;
        private String buyNum;
        private String buyTime;
        private String categoryId;
        private String code;
        private String dimage;
        private String examineStatus;
        private String freightTemplateId;
        /**
         * A field whose name starts with get, so its getter is getGetVipProductStatus. It is
         * decoded from the key getVipProductStatus, separately from vipProductStatus, and the two
         * can hold different values.
         */
        private String getVipProductStatus;
        private String goodsType;
        private String id;
        /**
         * ifEnterprise and liveStatus are primitive booleans, so an absent key gives false and
         * cannot be told apart from an explicit false.
         */
        private boolean ifEnterprise;
        /**
         * Held as text, while marketPrice and salesPrice are doubles, so comparing livePrice with
         * them needs Double.parseDouble first.
         */
        private String livePrice;
        private boolean liveStatus;
        /**
         * A primitive double: an absent key leaves 0.0, the same as a real zero. Binary floating
         * point also means 0.1 + 0.2 gives 0.30000000000000004, so format the value before showing
         * it.
         */
        private double marketPrice;
        private String onlineChannel;
        private String productName;
        private String promotionStock;
        private String radixRate;
        /**
         * saleroom, sales and buyNum are strings, so any sum across rows must parse each value
         * first.
         */
        private String saleroom;
        private String sales;
        private double salesPrice;
        private String scope;
        private String shopId;
        /**
         * A single String next to shopId; this class does not split it into separate ids.
         */
        private String shopIds;
        private String shopMemberId;
        private String shopName;
        private String supportAnchorId;
        private String synopsis;
        private String type;
        private String vipProductStatus;

        public String getBarCode() {
            return barCode;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCode() {
            return code;
        }

        public String getDimage() {
            return dimage;
        }

        public String getExamineStatus() {
            return examineStatus;
        }

        public String getFreightTemplateId() {
            return freightTemplateId;
        }

        /**
         * Reads the get-prefixed field, not vipProductStatus; getVipProductStatus returns the
         * other field.
         */
        public String getGetVipProductStatus() {
            return getVipProductStatus;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getId() {
            return id;
        }

        public String getLivePrice() {
            return livePrice;
        }

        /**
         * Returns the primitive, so callers never see null but get 0.0 when the key was absent.
         */
        public double getMarketPrice() {
            return marketPrice;
        }

        public String getOnlineChannel() {
            return onlineChannel;
        }

        public String getProductName() {
            return productName;
        }

        public String getPromotionStock() {
            return promotionStock;
        }

        public String getRadixRate() {
            return radixRate;
        }

        public String getSaleroom() {
            return saleroom;
        }

        public String getSales() {
            return sales;
        }

        public double getSalesPrice() {
            return salesPrice;
        }

        public String getScope() {
            return scope;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopIds() {
            return shopIds;
        }

        public String getShopMemberId() {
            return shopMemberId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getSupportAnchorId() {
            return supportAnchorId;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getType() {
            return type;
        }

        public String getVipProductStatus() {
            return vipProductStatus;
        }

        public boolean isIfEnterprise() {
            return ifEnterprise;
        }

        public boolean isLiveStatus() {
            return liveStatus;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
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

        public void setFreightTemplateId(String freightTemplateId) {
            this.freightTemplateId = freightTemplateId;
        }

        public void setGetVipProductStatus(String getVipProductStatus) {
            this.getVipProductStatus = getVipProductStatus;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIfEnterprise(boolean ifEnterprise) {
            this.ifEnterprise = ifEnterprise;
        }

        public void setLivePrice(String livePrice) {
            this.livePrice = livePrice;
        }

        public void setLiveStatus(boolean liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setOnlineChannel(String onlineChannel) {
            this.onlineChannel = onlineChannel;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setPromotionStock(String promotionStock) {
            this.promotionStock = promotionStock;
        }

        public void setRadixRate(String radixRate) {
            this.radixRate = radixRate;
        }

        public void setSaleroom(String saleroom) {
            this.saleroom = saleroom;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public void setSalesPrice(double salesPrice) {
            this.salesPrice = salesPrice;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopIds(String shopIds) {
            this.shopIds = shopIds;
        }

        public void setShopMemberId(String shopMemberId) {
            this.shopMemberId = shopMemberId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSupportAnchorId(String supportAnchorId) {
            this.supportAnchorId = supportAnchorId;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVipProductStatus(String vipProductStatus) {
            this.vipProductStatus = vipProductStatus;
        }
    }
}
