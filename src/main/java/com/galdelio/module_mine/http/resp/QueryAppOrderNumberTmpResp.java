/*
 * Binds BaseResponse to QueryAppOrderNumberListEntry; the payload is one object, not a list.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.QueryAppOrderNumberListEntry;

public class QueryAppOrderNumberTmpResp extends BaseResponse<QueryAppOrderNumberListEntry> {
}
