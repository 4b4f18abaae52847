package com.galdelio.module_mall.event;

import com.galdelio.module_mall.http.entries.MyShopEntry;

/**
 * The seller's shop between the shop pages: SHOP_INFO carries the loaded shop, REFRESH asks the
 * shop screen to load it again. The shop is readable as entry, shopEntry or shop, the kind as msg
 * or type; the TYPE_ names are the same kinds.
 */
public class ShopEvent {
    public static final String SHOP_INFO = "shop_info";
    public static final String REFRESH = "refresh";
    public static final String TYPE_SHOP_INFO = SHOP_INFO;
    public static final String TYPE_SHOP = SHOP_INFO;
    public static final String TYPE_REFRESH = REFRESH;

    public MyShopEntry entry, shopEntry, shop;
    public String msg, type;

    public ShopEvent(MyShopEntry entry, String type) {
        this.entry = shopEntry = shop = entry;
        this.msg = this.type = type;
    }
}
