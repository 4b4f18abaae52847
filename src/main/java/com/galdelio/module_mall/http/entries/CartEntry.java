/*
 * Holds one shop's group of cart lines: the shop name and a list of lines. Each line names the
 * product, its spec (sku), its unit price as text, its count and an anchor id. Both classes are
 * read-only from outside and Serializable, so a whole shop group can be put into an Intent or
 * Bundle.
 */
package com.galdelio.module_mall.http.entries;

import java.io.Serializable;
import java.util.List;

/** One shop of the shopping cart (home/shoppingTrolley) with its cart lines. */
public class CartEntry implements Serializable {
    private String shopName;
    private List<ListDTO> list;

    public String getShopName() { return shopName; }
    public List<ListDTO> getList() { return list; }

    public static class ListDTO implements Serializable {
        private String id;
        private String shopId;
        private String productId;
        private String productName;
        private String productImage;
        private String skuId;
        private String skuName;
        private String salesPrice;
        /**
         * quantity is the only numeric field and prices stay strings, so a line total must parse
         * salesPrice first.
         */
        private int quantity;
        private String anchorId;

        public String getId() { return id; }
        public String getShopId() { return shopId; }
        public String getProductId() { return productId; }
        public String getProductName() { return productName; }
        public String getProductImage() { return productImage; }
        public String getSkuId() { return skuId; }
        public String getSkuName() { return skuName; }
        public String getSalesPrice() { return salesPrice; }
        public int getQuantity() { return quantity; }
        public String getAnchorId() { return anchorId; }
    }
}
