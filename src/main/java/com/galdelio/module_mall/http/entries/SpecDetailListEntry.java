/*
 * Holds one spec detail row whose fields are tied to JSON keys by Gson's @SerializedName, plus a
 * local enable flag. Boxed Integer fields let id, orders and specifiId stay null when a key is
 * absent.
 */
package com.galdelio.module_mall.http.entries;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecDetailListEntry implements Serializable {

    @SerializedName("delFlag")
    private String delFlag;
    @SerializedName("dname")
    private String dname;
    @SerializedName("id")
    private Integer id;
    @SerializedName("orders")
    private Integer orders;
    @SerializedName("specifiId")
    private Integer specifiId;
    private boolean enable = true;

    public String getDelFlag() {
        return delFlag;
    }

    public String getDname() {
        return dname;
    }

    /**
     * Unboxing this Integer into an int throws NullPointerException if the id was never set.
     */
    public Integer getId() {
        return id;
    }

    public Integer getOrders() {
        return orders;
    }

    public Integer getSpecifiId() {
        return specifiId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrders(Integer orders) {
        this.orders = orders;
    }

    public void setSpecifiId(Integer specifiId) {
        this.specifiId = specifiId;
    }
}
