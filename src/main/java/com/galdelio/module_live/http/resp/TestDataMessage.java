package com.galdelio.module_live.http.resp;

import java.util.List;

/**
 * The room banner's image list, read from the beanList.json asset.
 */
public class TestDataMessage {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
