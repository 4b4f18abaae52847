/*
 * Builds a nested order body. The top level holds coupon, order type, payment, receiver and
 * invoice settings; itemList holds one ItemListDTO per shop; and each ItemListDTO holds a list of
 * SkuListDTO lines with SKU, anchor and quantity. A caller builds the inner objects first, places
 * them in lists and sets those lists on the outer object, which keeps the list references rather
 * than copies. Nothing is validated or computed, so an empty or null list is stored as given.
 */
package com.galdelio.module_pay_order.http.req;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class OrderReq extends BaseRequestBody {


    @SerializedName("couponId")
    private String couponId;
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("receiverId")
    private String receiverId;
    /**
     * isInvoice is a boxed Boolean, so when unset it is null rather than false. Two accessor
     * pairs, getInvoice/setInvoice and getIsInvoice/setIsInvoice, read and write this one field.
     */
    @SerializedName("isInvoice")
    private Boolean isInvoice;
    /**
     * relationBusinessId has no annotation, so under Gson's default naming its key is its field
     * name.
     */
    private String relationBusinessId;
    @SerializedName("itemList")
    private List<ItemListDTO> itemList;

    public String getCouponId() {
        return couponId;
    }

    public Boolean getInvoice() {
        return isInvoice;
    }

    public List<ItemListDTO> getItemList() {
        return itemList;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getRelationBusinessId() {
        return relationBusinessId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setInvoice(Boolean invoice) {
        isInvoice = invoice;
    }

    public void setItemList(List<ItemListDTO> itemList) {
        this.itemList = itemList;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setRelationBusinessId(String relationBusinessId) {
        this.relationBusinessId = relationBusinessId;
    }

    /**
     * This accessor pair works on the same field as getInvoice and setInvoice, so a value set
     * through either pair is visible through both.
     */
    public Boolean getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(Boolean invoice) {
        isInvoice = invoice;
    }

    /**
     * Static, so it can be created without an OrderReq instance, for example with new
     * OrderReq.ItemListDTO(), before being placed in itemList.
     */
    public static class ItemListDTO {

        @SerializedName("shopId")
        private String shopId;
        @SerializedName("remarks")
        private String remarks;
        @SerializedName("skuList")
        private List<SkuListDTO> skuList;

        public String getRemarks() {
            return remarks;
        }

        public String getShopId() {
            return shopId;
        }

        public List<SkuListDTO> getSkuList() {
            return skuList;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setSkuList(List<SkuListDTO> skuList) {
            this.skuList = skuList;
        }

        /**
         * One SKU line inside an item. fortuneBean is unannotated and quantity is a String, so
         * both go out as exactly the text the caller set.
         */
        public static class SkuListDTO {
            private String fortuneBean;

            public String getFortuneBean() {
                return fortuneBean;
            }

            public void setFortuneBean(String fortuneBean) {
                this.fortuneBean = fortuneBean;
            }

            @SerializedName("skuId")
            private String skuId;
            @SerializedName("anchorId")
            private String anchorId;
            @SerializedName("quantity")
            private String quantity;

            public String getAnchorId() {
                return anchorId;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setAnchorId(String anchorId) {
                this.anchorId = anchorId;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }
        }
    }
}
