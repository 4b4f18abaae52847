/*
 * Tracks a 1-based page number with 30 items per page; callers advance it or reset it for paged
 * loading.
 */
package com.galdelio.module_mine.api;

public class PagingState {

    public int pageSize = 30;
    public int pageNum = 1;

    public void nextPage(){
        pageNum++;
    }

    public void resetPage(){
        pageNum = 1;
    }
}
