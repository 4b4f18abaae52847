/*
 * Holds one page of product records: the outer object has the usual paging counters and a list of
 * RecordsBean, each holding one product's identifiers, prices, rates and links. Every member is a
 * direct field read or write with no parsing or checks. Most product values are Strings;
 * commission and salesPrice are the only doubles and createTime the only long, so numeric work on
 * the rest means parsing outside this class.
 */
package com.galdelio.module_live.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.io.Serializable;
import java.util.List;

/**
 * The counters default to 0 and searchCount to false when never set. Nothing ties total, size and
 * pages together, so a page with total 25, size 10 and pages 1 is stored unchanged.
 */
public class UnionProductAllEntry extends BaseRequestBody {
    private int current;
    private int pages;
    /**
     * Returned and stored by reference, so changes a caller makes to the list from getRecords show
     * up in this entry. The field is null until setRecords or a deserializer fills it.
     */
    private List<RecordsBean> records;
    private int size;
    private int total;
    private boolean searchCount;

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
     * Serializable with no declared serialVersionUID, so its stream identity depends on the
     * current field list, and changing fields invalidates copies serialized earlier. All its
     * fields are String, double or long, so the bean serializes without extra work.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String categoryId;
        private String categoryName;
        private String code;
        /**
         * commission and salesPrice are doubles, so an unset value reads back as 0.0 and cannot be
         * told apart from a real zero. The String prices, by contrast, read back as null when
         * unset. Binary doubles also hold amounts such as 0.1 only approximately, so exact money
         * sums need another type.
         */
        private double commission;
        /**
         * costPrice, couponDiscount, livePrice and marketPrice are plain text. A caller comparing
         * them with salesPrice must convert first, for example parsing "19.90" to 19.9 before
         * subtracting it from a salesPrice of 29.9 to get 10.0.
         */
        private String costPrice;
        private String couponDiscount;
        private long createTime;
        private String createUser;
        private String delFlag;
        private String dimage;
        private String examineStatus;
        private String introduction;
        private String levelRate;
        private String livePrice;
        private String marketPrice;
        private String productName;
        private String promotionUrl;
        private double salesPrice;
        private String shopName;
        private String thirdPlateCode;
        private String thirdSkuId;
        private String thirdUrl;
        /**
         * radixRate and commissionShare are Strings like levelRate. Their accessors sit after the
         * others in the class but behave the same way.
         */
        private String radixRate;
        private String commissionShare;

        public String getId() {
            return id;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCode() {
            return code;
        }

        public double getCommission() {
            return commission;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getCouponDiscount() {
            return couponDiscount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDimage() {
            return dimage;
        }

        public String getExamineStatus() {
            return examineStatus;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLevelRate() {
            return levelRate;
        }

        public String getLivePrice() {
            return livePrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getProductName() {
            return productName;
        }

        public String getPromotionUrl() {
            return promotionUrl;
        }

        public double getSalesPrice() {
            return salesPrice;
        }

        public String getShopName() {
            return shopName;
        }

        public String getThirdPlateCode() {
            return thirdPlateCode;
        }

        public String getThirdSkuId() {
            return thirdSkuId;
        }

        public String getThirdUrl() {
            return thirdUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public void setCouponDiscount(String couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDimage(String dimage) {
            this.dimage = dimage;
        }

        public void setExamineStatus(String examineStatus) {
            this.examineStatus = examineStatus;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLevelRate(String levelRate) {
            this.levelRate = levelRate;
        }

        public void setLivePrice(String livePrice) {
            this.livePrice = livePrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setPromotionUrl(String promotionUrl) {
            this.promotionUrl = promotionUrl;
        }

        public void setSalesPrice(double salesPrice) {
            this.salesPrice = salesPrice;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setThirdPlateCode(String thirdPlateCode) {
            this.thirdPlateCode = thirdPlateCode;
        }

        public void setThirdSkuId(String thirdSkuId) {
            this.thirdSkuId = thirdSkuId;
        }

        public void setThirdUrl(String thirdUrl) {
            this.thirdUrl = thirdUrl;
        }

        public String getRadixRate() {
            return radixRate;
        }

        public void setRadixRate(String radixRate) {
            this.radixRate = radixRate;
        }

        public String getCommissionShare() {
            return commissionShare;
        }

        public void setCommissionShare(String commissionShare) {
            this.commissionShare = commissionShare;
        }
    }
}
