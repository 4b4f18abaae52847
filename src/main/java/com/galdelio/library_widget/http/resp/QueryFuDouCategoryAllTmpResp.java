/*
 * Response wrapper whose payload is a list of QueryFuDouCategoryAllEntry category id and name
 * pairs.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.QueryFuDouCategoryAllEntry;

import java.util.List;

public class QueryFuDouCategoryAllTmpResp extends BaseResponse<List<QueryFuDouCategoryAllEntry>> {
}
