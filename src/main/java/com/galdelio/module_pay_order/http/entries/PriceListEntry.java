package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

/**
 * One AI usage pack on sale ("appAiserve/getPriceList"): its id, price and number of uses. Every
 * pack is drawn by PriceListItemDelegate, whose view type is 1.
 */
public class PriceListEntry implements Serializable {
    private String id;
    private String price;
    private int mun;
    private int viewType = 1;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public int getMun() {
        return mun;
    }

    public int getViewType() {
        return viewType;
    }
}
