/*
 * Immutable event carrying a tab's tag key; AnchorGoodsSelectDialog posts it when a page or tab is
 * selected.
 */
package com.galdelio.module_live.event;

public class TabSwitchEvent {
    public final String tabTag;

    public TabSwitchEvent(String tag) {
        tabTag = tag;
    }
}
