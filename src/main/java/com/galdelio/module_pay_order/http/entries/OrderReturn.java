/*
 * Holds one refund application together with its order and order line as a read-only object: no
 * field has a setter, so every getter returns whatever the object was filled with, and null for
 * anything left unset. Money, quantities, statuses and times are all kept as text, so callers
 * parse or compare them as strings. The three nested types carry the order's consignee, the
 * purchased line and the applied line.
 */
package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

/**
 * A refund application ("personalCommodityOrder/refundsApplyDetail"): its code, status ("10" in review,
 * "20" refused, "40"/"50" approved, "60" goods to send back, "70" awaiting receipt), type ("10" refund,
 * "20" return and refund), reason and times, with the order, the order line and the applied line.
 */
public class OrderReturn implements Serializable {
    private String address;
    /**
     * areaFullname exists both here and in OrderDTO; the two are read independently and nothing
     * here keeps them equal.
     */
    private String areaFullname;
    private String certificate;
    /**
     * code is the application's own code, distinct from id and from orderId, which point at the
     * order.
     */
    private String code;
    private String createTime;
    private String id;
    /**
     * moneyTotal and shopsTotal here belong to the application; OrderitemDTO has fields of the
     * same names, so read the one matching the level you need.
     */
    private String moneyTotal;
    private String operateTime;
    private String orderId;
    private String payBeginDate;
    private String payTime;
    private String receiverAddress;
    private String refundDescribe;
    private String refundReason;
    /**
     * Statuses are strings, so compare with equals: "40".equals(getRefundStatus()) is true for
     * such an application, while == compares references and may be false.
     */
    private String refundStatus;
    private String refundType;
    private String rejectReason;
    private String shopsTotal;
    /**
     * The nested objects are null when nothing filled them, so check before reading their fields.
     */
    private RefundsApplyitemDTO refundsApplyitem;
    private OrderitemDTO orderitem;
    private OrderDTO order;

    public String getAddress() {
        return address;
    }

    public String getAreaFullname() {
        return areaFullname;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayBeginDate() {
        return payBeginDate;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getRefundDescribe() {
        return refundDescribe;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getShopsTotal() {
        return shopsTotal;
    }

    public OrderDTO getOrder() {
        return order;
    }

    public OrderitemDTO getOrderitem() {
        return orderitem;
    }

    public RefundsApplyitemDTO getRefundsApplyitem() {
        return refundsApplyitem;
    }

    /**
     * Consignee details of the order; it implements Serializable because the outer class is
     * Serializable, and Java serialization of an OrderReturn fails with NotSerializableException
     * if any non-null field holds an object that isn't.
     */
    public static class OrderDTO implements Serializable {
        private String phone;
        private String consigneeName;
        private String areaFullname;

        public String getPhone() {
            return phone;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getAreaFullname() {
            return areaFullname;
        }
    }

    /**
     * The purchased order line with price, quantity and totals as text, so a price "9.90" and
     * quantity "2" must be parsed before any arithmetic.
     */
    public static class OrderitemDTO implements Serializable {
        private String anchorId;
        private String anchorImage;
        private String anchorName;
        private String id;
        private String moneyTotal;
        private String orderId;
        private String price;
        private String productId;
        private String productImage;
        private String productName;
        private String quantity;
        private String radix;
        private String shopsTotal;
        private String skuId;
        private String specName;

        public String getAnchorId() {
            return anchorId;
        }

        public String getAnchorImage() {
            return anchorImage;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public String getId() {
            return id;
        }

        public String getMoneyTotal() {
            return moneyTotal;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductName() {
            return productName;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRadix() {
            return radix;
        }

        public String getShopsTotal() {
            return shopsTotal;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSpecName() {
            return specName;
        }
    }

    /**
     * The line as applied for refund; its refundAmount and quantity are read separately from the
     * order line's own values.
     */
    public static class RefundsApplyitemDTO implements Serializable {
        private String productName;
        private String quantity;
        private String refundAmount;
        private String skuName;

        public String getProductName() {
            return productName;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getSkuName() {
            return skuName;
        }
    }
}
