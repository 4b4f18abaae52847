/*
 * Holds one page of product records. The paging fields are strings, searchCount is a flag, and the
 * list holds RecordsBean entries, each describing a product with price, stock, shop and status
 * fields. Both classes are plain holders with accessors, and neither implements Serializable, so
 * passing them to ObjectOutputStream throws NotSerializableException.
 */
package com.galdelio.module_live.http.entries;

import java.util.List;

public class PageByRightsEntry {


    /**
     * 获取当前页
     */
    private String current;
    /**
     * 最大页数
     */

    private String pages;

    /**
     * 商品列表
     */
    private List<RecordsBean> records;

    /**
     * 每页大小
     */
    private String size;
    /**
     * 共几条数据
     */

    private String total;
    /**
     * 是否进行 count 查询
     */
    private boolean searchCount;

    /**
     * Paging values come back as strings, so comparing them needs parsing. For example,
     * "10".compareTo("9") is negative because strings compare character by character, while 10 > 9
     * as numbers. A check such as current < pages must run Integer.parseInt on both values, and a
     * null or non-numeric value makes that throw NumberFormatException.
     */
    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, which stays null until setRecords is called. A null list and
     * an empty one are different states, so check for null before iterating. Edits to the returned
     * list change this page.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    /**
     * This is a primitive boolean, so it reads false when never set.
     */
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
     * Each record mixes string fields with two double prices and two boolean flags. The primitives
     * read 0.0 or false when never set, and that cannot be told apart from a real zero price or a
     * false flag.
     */
    public static class RecordsBean {
        /**
         * 条形码
         */

        private String barCode;

        /**
         * 销售数量
         */
        private String buyNum;
        /**
         * 购买时间
         */

        private String buyTime;
        /**
         * 商品类别
         */
        private String categoryId;
        /**
         * 商品编码
         */

        private String code;

        private String dimage;
        /**
         * 审核状态
         */
        private String examineStatus;
        /**
         * 运费模板id
         */

        private String freightTemplateId;
        /**
         * 是否开启会员价
         */
        private String getVipProductStatus;
        /**
         * 商品分类父级
         */

        private String goodsType;
        /**
         * 商品编号
         */

        private String id;
        /**
         * 是否是企业
         */
        private boolean ifEnterprise;
        /**
         * 直播间价格(添加商品使用)
         */

        private String livePrice;
        /**
         * 正在直播
         */

        private boolean liveStatus;

        /**
         * 市场价
         */
        private double marketPrice;
        /**
         * 上下架状态
         */

        private String onlineChannel;
        /**
         * 商品名称
         */

        private String productName;
        /**
         * 限时优惠库存
         */

        private String promotionStock;
        /**
         * 基数
         */

        private String radixRate;
        /**
         * 预计收益
         */
        private String saleroom;
        /**
         * 销量
         */

        private String sales;
        /**
         * 价格
         */
        private double salesPrice;

        private String scope;
        /**
         * 店铺id
         */
        private String shopId;
        /**
         * Held apart from shopId as its own string. Setting either one leaves the other unchanged,
         * and nothing here keeps them in step.
         */
        private String shopIds;
        /**
         * 会员  用于查询是否是自己登录的
         */
        private String shopMemberId;
        /**
         * 店铺名
         */
        private String shopName;
        private String supportAnchorId;
        /**
         * 简介
         */
        private String synopsis;
        /**
         * 平台商本店 自营
         */

        private String type;

        /**
         * Independent of the getVipProductStatus field. Each has its own accessor pair:
         * getVipProductStatus/setVipProductStatus for this one and
         * getGetVipProductStatus/setGetVipProductStatus for the other. Setting one never changes
         * the other.
         */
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

        public String getGetVipProductStatus() {
            return getVipProductStatus;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getId() {
            return id;
        }

        /**
         * This is a String, while marketPrice and salesPrice are doubles, so comparing them needs
         * Double.parseDouble first. For example, "19.90" parses to 19.9, which can then be
         * compared with getSalesPrice().
         */
        public String getLivePrice() {
            return livePrice;
        }

        /**
         * Doubles use binary floating point, so 0.1 + 0.2 gives 0.30000000000000004. Round the
         * result or use BigDecimal when a sum of prices must match exactly.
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

        /**
         * Stock, sales and buy counts are strings, so an empty or null value has to be handled
         * before Integer.parseInt, which throws on either.
         */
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

        /**
         * This is a primitive boolean, so it reads false when never set, the same as an explicit
         * false.
         */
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
