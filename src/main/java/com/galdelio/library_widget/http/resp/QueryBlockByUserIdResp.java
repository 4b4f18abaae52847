package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;

/** Non-null data means the user is on the caller's block list. */
public class QueryBlockByUserIdResp extends BaseResponse<Object> {
}
