/*
 * Event a goods page posts with its current picks; AnchorGoodsSelectDialog matches tabName against
 * page class names and stores the goods list as it is.
 */
package com.galdelio.module_live.event;

import java.util.List;

import com.galdelio.module_live.model.LiveEntry;

public class GoodsListEvent {
    public List<LiveEntry> goods;
    public String tabName;

    public GoodsListEvent(List<LiveEntry> goods, String tabName) {
        this.goods = goods;
        this.tabName = tabName;
    }
}
