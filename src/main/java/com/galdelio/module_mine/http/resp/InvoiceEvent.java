/*
 * Serializable holder of two String lists, data and defaultData, stored by reference; Java
 * serialization succeeds only if the list objects assigned are themselves serializable, as
 * ArrayList is.
 */
package com.galdelio.module_mine.http.resp;

import java.io.Serializable;
import java.util.List;

public class InvoiceEvent implements Serializable {

    private List<String> data;
    private List<String> defaultData;

    public List<String> getData() {
        return data;
    }

    public List<String> getDefaultData() {
        return defaultData;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setDefaultData(List<String> defaultData) {
        this.defaultData = defaultData;
    }
}
