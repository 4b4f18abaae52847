package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_widget.api.BaseEntity;

/**
 * One AI usage pack on sale ("appAiserve/getPriceList"): its id, price and number of uses.
 */
public class PriceListEntry extends BaseEntity {
    private String id;
    private String price;
    private int mun;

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
