/*
 * Pairs a text label with one GoodsMessage.RuleGroup; nothing is checked, and both fields stay
 * null until their setters run.
 */
package com.galdelio.module_live.model;

import com.galdelio.module_live.message.GoodsMessage;

public class GoodsHolder {

    private String label;
    private GoodsMessage.RuleGroup goods;

    public GoodsMessage.RuleGroup getGoods() {
        return goods;
    }

    public String getLabel() {
        return label;
    }

    public void setGoods(GoodsMessage.RuleGroup goods) {
        this.goods = goods;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
