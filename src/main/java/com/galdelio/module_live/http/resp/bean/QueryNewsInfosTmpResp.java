/*
 * Concrete BaseResponse type whose payload is one QueryNewsInfosEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.QueryNewsInfosEntry;

public class QueryNewsInfosTmpResp extends BaseResponse<QueryNewsInfosEntry> {
}
