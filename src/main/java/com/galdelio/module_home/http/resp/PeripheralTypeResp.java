package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponseArr;


/**
 * A city-service category (storeHome/type). The answer's data is the list of categories, each of
 * the same shape; viewType 2 marks the local "更多" entry.
 */
public class PeripheralTypeResp extends BaseResponseArr<PeripheralTypeResp> {
    private int id;
    private String name;
    private String picUrl;
    private int type;
    private int viewType;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
}
