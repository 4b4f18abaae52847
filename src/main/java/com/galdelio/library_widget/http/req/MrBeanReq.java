/*
 * Request body for a paged query filtered by obtainChannel and status; all four fields are
 * strings, so page number and size must be converted to text before setting, e.g.
 * String.valueOf(20).
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

public class MrBeanReq extends BaseRequestBody {
    private String obtainChannel;
    private String pageNumber;
    private String pageSize;
    private String status;
    public void setObtainChannel(String obtainChannel) { this.obtainChannel = obtainChannel; }
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
    public void setStatus(String status) { this.status = status; }
}
