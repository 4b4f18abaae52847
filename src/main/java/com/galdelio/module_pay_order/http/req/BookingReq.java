/*
 * Describes an order to place: a shop, a purchase flow type and a list of item entries, each
 * naming a product, a quantity and an item type, all serialized to JSON by Gson. Quantities are
 * Strings, so callers convert counts to text before setting them.
 */
package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingReq extends BaseRequestBody {

    /**
     * Unannotated, like relationBusinessId and fortuneBean, so these keys come from field names
     * under Gson's default naming.
     */
    private String coupons;
    /**
     * Serialized as a JSON array in list order. Under Gson's default settings a null list is
     * omitted, not sent as an empty array.
     */
    @SerializedName(value="items")
    private List<ItemsDTO> items;
    @SerializedName(value="purchaseFlowType")
    private String purchaseFlowType;
    private String relationBusinessId;
    @SerializedName(value="shopId")
    private String shopId;

    public String getCoupons() {
        return coupons;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public String getPurchaseFlowType() {
        return purchaseFlowType;
    }

    public String getRelationBusinessId() {
        return relationBusinessId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public void setPurchaseFlowType(String purchaseFlowType) {
        this.purchaseFlowType = purchaseFlowType;
    }

    public void setRelationBusinessId(String relationBusinessId) {
        this.relationBusinessId = relationBusinessId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Declared as a static nested class so Gson can create instances without an enclosing
     * BookingReq.
     */
    public static class ItemsDTO {

        @SerializedName(value="cartItemType")
        private String cartItemType;
        private String fortuneBean;
        /**
         * Held as text, so a quantity of 2 items must be set as "2"; nothing here checks that it
         * parses or is positive.
         */
        @SerializedName(value="num")
        private String num;
        @SerializedName(value="productId")
        private String productId;

        public String getCartItemType() {
            return cartItemType;
        }

        public String getFortuneBean() {
            return fortuneBean;
        }

        public String getNum() {
            return num;
        }

        public String getProductId() {
            return productId;
        }

        public void setCartItemType(String cartItemType) {
            this.cartItemType = cartItemType;
        }

        public void setFortuneBean(String fortuneBean) {
            this.fortuneBean = fortuneBean;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
