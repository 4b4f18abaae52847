/*
 * Tracks a page size of 30 and a 1-based page number that callers advance or reset.
 */
package com.galdelio.module_home.http;

public class PagingState {

    //  分页 = 商品条数 每页
    public int pageSize = 30;
    //   页码
    public int pageNo = 1;

    public void nextPage() {
        pageNo++;
    }
    public void resetPage() {
        pageNo = 1;
    }

}
