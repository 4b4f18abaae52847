/*
 * A request body for a located, paged query: int paging values, String coordinates and a String
 * serviceOneId.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class NearbyTypeReq extends BaseRequestBody {
    /**
     * current and size are ints, so if never set they read 0 rather than null; set both before the
     * body is used.
     */
    private int current;
    private String latitude;
    private String longitude;
    private String serviceOneId;
    private int size;
    public int getCurrent() { return current; }
    public void setCurrent(int current) { this.current = current; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getServiceOneId() { return serviceOneId; }
    public void setServiceOneId(String serviceOneId) { this.serviceOneId = serviceOneId; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
}
