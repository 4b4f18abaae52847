/*
 * Paged request for the gift list: which page (current) and how many entries per page (size), both
 * as strings.
 */
package com.galdelio.library_widget.api;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

public class GiftListReq extends BaseRequestBody {
    private String current;
    private String size;
    public void setCurrent(String current) { this.current = current; }
    public void setSize(String size) { this.size = size; }
}
