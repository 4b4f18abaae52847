/*
 * Response wrapper whose payload is one QueryMsgEntry holding the message list.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.QueryMsgEntry;

public class QueryMsgResp extends BaseResponse<QueryMsgEntry> {
}
