package com.galdelio.module_mall.http.entries;

import java.io.Serializable;

/** One goods of a category list (lcpublic/home/commodityType/list); read back as a Product. */
public class CommodityEntry implements Serializable {
    private String id;
    private String productName;
    private String synopsis;
    private String dimage;
    private String salesPrice;
    private String marketPrice;
    private String sales;
    private String shopId;
    private String shopName;
    private String categoryId;
    private String code;
    private String examineStatus;
}
