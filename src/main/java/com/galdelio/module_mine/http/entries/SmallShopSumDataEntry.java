/*
 * Holds a single set of shop totals as six String fields on top of BaseRequestBody. Each setter
 * stores its argument and each getter returns it without parsing, so a null or non-numeric total
 * only surfaces where a caller converts it.
 */
package com.galdelio.module_mine.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class SmallShopSumDataEntry extends BaseRequestBody {

    /**
     * Every total is text, so adding discountTotal and groupCouponTotal needs both parsed first.
     * Joining them with + concatenates instead, turning "5" and "3" into "53".
     */
    private String discountTotal;
    private String groupCouponTotal;
    private String moneyTotal;
    private String orderNum;
    private String productCount;
    private String shopBonus;

    public String getDiscountTotal() {
        return discountTotal;
    }

    public String getGroupCouponTotal() {
        return groupCouponTotal;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getProductCount() {
        return productCount;
    }

    public String getShopBonus() {
        return shopBonus;
    }

    public void setDiscountTotal(String discountTotal) {
        this.discountTotal = discountTotal;
    }

    public void setGroupCouponTotal(String groupCouponTotal) {
        this.groupCouponTotal = groupCouponTotal;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setShopBonus(String shopBonus) {
        this.shopBonus = shopBonus;
    }
}
