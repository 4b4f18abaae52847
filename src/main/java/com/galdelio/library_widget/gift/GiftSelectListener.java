/*
 * Callback that reports whether a gift is now selected or deselected.
 */
package com.galdelio.library_widget.gift;

/**
 * 礼物选中监听事件
 */
public interface GiftSelectListener {

    void onSelectChanged(boolean isSelect);

}
