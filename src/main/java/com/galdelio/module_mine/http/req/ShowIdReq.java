/*
 * Request body carrying only a show id string, set by the caller and read back unchanged; it stays
 * null until set.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class ShowIdReq extends BaseRequestBody {

    private String showId;

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }
}
