/*
 * A request body for paged, located queries: paging values, coordinates and two String lists, each
 * with a plain getter and setter and null until set.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class CourseReq extends BaseRequestBody {
    /**
     * current, pageNumber, pageSize and size are four separate String paging fields; nothing here
     * keeps them in step, so the caller sets whichever ones the receiver reads.
     */
    private String current;
    private String latitude;
    private String longitude;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up in this
     * body; the same holds for types.
     */
    private List<String> modes;
    private String pageNumber;
    private String pageSize;
    private String size;
    private List<String> types;
    public String getCurrent() { return current; }
    public void setCurrent(String current) { this.current = current; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public List<String> getModes() { return modes; }
    public void setModes(List<String> modes) { this.modes = modes; }
    public String getPageNumber() { return pageNumber; }
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public String getPageSize() { return pageSize; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public List<String> getTypes() { return types; }
    public void setTypes(List<String> types) { this.types = types; }
}
