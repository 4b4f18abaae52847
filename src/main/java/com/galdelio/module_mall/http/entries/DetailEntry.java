/*
 * Holds a group price as text and a list of specs, each with an id and a sales price. A spec's
 * price is a double while groupPrice stays a string, so comparing them needs a parse first.
 */
package com.galdelio.module_mall.http.entries;

import java.io.Serializable;
import java.util.List;

/** The group-buy price of a goods and its specs (lcpublic/home/groupBooking/sku/detail). */
public class DetailEntry implements Serializable {
    private String groupPrice;
    private List<SkuListBean> skuList;

    public String getGroupPrice() { return groupPrice; }
    public List<SkuListBean> getSkuList() { return skuList; }

    public static class SkuListBean implements Serializable {
        private String id;
        private double salesPrice;

        public String getId() { return id; }
        public double getSalesPrice() { return salesPrice; }
    }
}
