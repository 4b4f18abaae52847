/*
 * Holds one page of results: paging counters plus a records list of GoodsResp orders. The values
 * are only stored and returned, so nothing checks pages against total and size.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class GoodsDataResp  extends BaseRequestBody {

    private int total;
    private int size;
    private int current;
    private boolean searchCount;
    private int pages;
    /**
     * orders is List<?>, so its elements can be read only as Object; with Gson, JSON objects in it
     * arrive as map instances.
     */
    private List<?> orders;
    /**
     * Null until set or parsed; each element is a GoodsResp.
     */
    private List<GoodsResp> records;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<GoodsResp> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<GoodsResp> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
