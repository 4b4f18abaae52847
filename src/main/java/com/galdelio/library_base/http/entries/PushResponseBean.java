package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * The extras of a push notification: its type and subtype and the ids the opened screen needs.
 */
public class PushResponseBean implements Serializable {
    private String type;
    private String subType;
    private String userId;
    private String newsId;
    private String orderId;
    private boolean isRefund;
    private String refundsApplyId;
    private String shopId;
    private String skuId;
    private String amountTotal;
    private String cutAKnifeId;
    private String groupNo;

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getUserId() {
        return userId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public String getRefundsApplyId() {
        return refundsApplyId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public String getCutAKnifeId() {
        return cutAKnifeId;
    }

    public String getGroupNo() {
        return groupNo;
    }
}
