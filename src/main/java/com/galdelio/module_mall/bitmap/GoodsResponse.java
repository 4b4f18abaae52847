package com.galdelio.module_mall.bitmap;

import com.galdelio.module_mall.entity.OrderItem;

import java.util.List;

/** The rows of a goods page read from a local JSON file (its list is data1). */
public class GoodsResponse {
    private List<OrderItem> data1;

    public List<OrderItem> getData1() {
        return data1;
    }
}
