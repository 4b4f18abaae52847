/*
 * Holds a paged lookup by right: a current page, a page size, a name and a right id, all strings.
 * Each is set and read unchanged through its accessor pair.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class PageByRightsReq extends BaseRequestBody {

    /**
     * Page values are strings, so page 1 of size 20 is sent as "1" and "20". Nothing checks that
     * they are numeric.
     */
    private String current;
    private String name;
    private String rightId;
    private String size;

    public String getCurrent() {
        return current;
    }

    public String getName() {
        return name;
    }

    public String getRightId() {
        return rightId;
    }

    public String getSize() {
        return size;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
