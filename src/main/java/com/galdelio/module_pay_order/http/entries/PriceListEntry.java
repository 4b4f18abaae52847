package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_widget.api.BaseEntity;

/**
 * One AI usage pack on sale ("appAiserve/getPriceList"): its id, price and number of uses. Every
 * pack is a row of view type 1 (PriceListItemDelegate).
 */
public class PriceListEntry extends BaseEntity {
    private String id;
    private String price;
    private int mun;

    public PriceListEntry() {
        super(1);
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public int getMun() {
        return mun;
    }
}
