/*
 * Mutable page cursor. Pages hold 30 items and start at index 1; nextPage advances the index and
 * resetPage rewinds it.
 */
package com.galdelio.module_mall.data;

/**
 * 分页参数
 */
public class PagingState {
    public int pageSize = 30;
    public int pageIndex = 1;

    public void nextPage() {
        pageIndex = pageIndex + 1;
    }

    public void resetPage() {
        pageIndex = 1;
    }
}
