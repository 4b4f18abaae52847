/*
 * Concrete BaseResponse type whose payload is one QueryAllPageEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.QueryAllPageEntry;

public class QueryAllPageTmpResp extends BaseResponse<QueryAllPageEntry> {
}
