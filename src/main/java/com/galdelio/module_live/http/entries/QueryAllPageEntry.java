/*
 * Holds one page of records: int paging fields, a searchCount flag and a list of RecordsBean
 * items. Each item carries product and price strings, a double marketPrice and its own list of
 * ImagesListBean entries. All three classes implement Serializable and hold data only. No field is
 * derived from another, so pages, total and the list length agree only if whoever sets them keeps
 * them so.
 */
package com.galdelio.module_live.http.entries;

import java.io.Serializable;
import java.util.List;

public class QueryAllPageEntry implements Serializable {

    /**
     * current : 0
     * pages : 0
     * records : [{"activityPrescription":"活动说明","boostPrice":"价格","commodityPrice":"现价","delFlag":"是否删除","goodsCover":"图片","goodsId":"商品id","helpRuleId":"助力规则id","helpRuleName":"助力规则名称","id":"编号","imagesList":[{"id":"","isDefa":false,"orders":"排序","productId":"商品code","source":"大图"}],"marketPrice":"原价","sales":"销量","score":"库存","specifications":"规格","specificationsId":"规格id","status":"上下架","tradeName":"商品名称"}]
     * searchCount : true
     * size : 0
     * total : 0
     */

    private int current;
    /**
     * Stored as given, not computed. With total 23 and size 10, a consistent pages would be 3 (23
     * / 10 rounded up), but setting total and size leaves pages at whatever it held, which is 0 by
     * default.
     */
    private int pages;
    private boolean searchCount;
    private int size;
    /**
     * The paging fields are ints, so unset ones read 0 rather than null. An object where nothing
     * was set therefore looks like a page with total 0 and size 0, and values outside int range
     * cannot be held.
     */
    private int total;
    /**
     * Stays null until setRecords runs, and the getter returns this same list object. Callers must
     * check for null, and any change to the returned list changes this page. Java serialization
     * also needs the list's runtime class to be serializable, as ArrayList is.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Besides marketPrice, the price fields here, such as boostPrice and commodityPrice, are
     * strings, as are sales and score. Comparing them with the double marketPrice needs a parse,
     * for example Double.parseDouble("9.9") < 12.0.
     */
    public static class RecordsBean implements Serializable {
        /**
         * activityPrescription : 活动说明
         * boostPrice : 价格
         * commodityPrice : 现价
         * delFlag : 是否删除
         * goodsCover : 图片
         * goodsId : 商品id
         * helpRuleId : 助力规则id
         * helpRuleName : 助力规则名称
         * id : 编号
         * imagesList : [{"id":"","isDefa":false,"orders":"排序","productId":"商品code","source":"大图"}]
         * marketPrice : 原价
         * sales : 销量
         * score : 库存
         * specifications : 规格
         * specificationsId : 规格id
         * status : 上下架
         * tradeName : 商品名称
         */

        private String activityPrescription;
        private String boostPrice;
        private String commodityPrice;
        /**
         * This is a string rather than a boolean, so callers must test its text. Nothing here
         * converts it into a flag or filters out records by it.
         */
        private String delFlag;
        private String goodsCover;
        private String goodsId;
        private String helpRuleId;
        private String helpRuleName;
        private String id;
        private double marketPrice;
        private String sales;
        private String score;
        private String specifications;
        private String specificationsId;
        private String status;
        private String tradeName;
        /**
         * Null until setImagesList runs, and handed out by reference just like records. Each
         * ImagesListBean must stay Serializable for the whole record to serialize.
         */
        private List<ImagesListBean> imagesList;

        public String getActivityPrescription() {
            return activityPrescription;
        }

        public String getBoostPrice() {
            return boostPrice;
        }

        public String getCommodityPrice() {
            return commodityPrice;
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

        public String getHelpRuleName() {
            return helpRuleName;
        }

        public String getId() {
            return id;
        }

        public List<ImagesListBean> getImagesList() {
            return imagesList;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public String getSales() {
            return sales;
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

        public void setActivityPrescription(String activityPrescription) {
            this.activityPrescription = activityPrescription;
        }

        public void setBoostPrice(String boostPrice) {
            this.boostPrice = boostPrice;
        }

        public void setCommodityPrice(String commodityPrice) {
            this.commodityPrice = commodityPrice;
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

        public void setHelpRuleName(String helpRuleName) {
            this.helpRuleName = helpRuleName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImagesList(List<ImagesListBean> imagesList) {
            this.imagesList = imagesList;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setSales(String sales) {
            this.sales = sales;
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

        /**
         * Describes one image of a record. Nothing here ensures that only one image in a list has
         * isDefa set to true, or that productId matches the enclosing record.
         */
        public static class ImagesListBean implements Serializable {
            /**
             * isDefa : false
             * orders : 排序
             * productId : 商品code
             * source : 大图
             */

            private String id;
            /**
             * Read and written through isIsDefa and setIsDefa. As a primitive boolean it reads
             * false when never set.
             */
            private boolean isDefa;
            /**
             * This is a string, so sorting images by it compares text: "10" sorts before "2"
             * unless both are parsed to numbers first.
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

            public boolean isIsDefa() {
                return isDefa;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsDefa(boolean isDefa) {
                this.isDefa = isDefa;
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
}
