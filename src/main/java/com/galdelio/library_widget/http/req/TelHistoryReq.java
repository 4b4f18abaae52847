/*
 * Request body with a single content string, null until setContent is called.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

public class TelHistoryReq extends BaseRequestBody {
    private String content;
    public void setContent(String content) { this.content = content; }
}
