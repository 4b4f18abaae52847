/*
 * Groups a spec name (sname) and a productId with the list of detail rows under it. It is a pure
 * data holder: the list is stored and returned by reference, never copied.
 */
package com.galdelio.module_mall.http.entries;

import java.io.Serializable;
import java.util.List;

public class SpecEntry implements Serializable {

    private String delFlag;
    private String id;
    /**
     * id and orders are Strings here, whereas SpecDetailListEntry keeps its id and orders as
     * Integer; converting between them needs explicit parsing.
     */
    private String orders;
    private String productId;
    private String sname;
    /**
     * Null until set, not empty, so callers iterating it must check for null first. Its elements
     * are Serializable, so the whole entry can be serialized when the list implementation is too.
     */
    private List<SpecDetailListEntry> specDetailList;

    public String getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public String getOrders() {
        return orders;
    }

    public String getProductId() {
        return productId;
    }

    public String getSname() {
        return sname;
    }

    public List<SpecDetailListEntry> getSpecDetailList() {
        return specDetailList;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSpecDetailList(List<SpecDetailListEntry> specDetailList) {
        this.specDetailList = specDetailList;
    }
}
