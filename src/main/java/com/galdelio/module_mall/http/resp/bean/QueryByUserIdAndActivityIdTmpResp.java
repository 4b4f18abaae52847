/*
 * Response type whose BaseResponse type argument is a single QueryByUserIdAndActivityIdEntry from
 * the widget library.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.QueryByUserIdAndActivityIdEntry;

public class QueryByUserIdAndActivityIdTmpResp extends BaseResponse<QueryByUserIdAndActivityIdEntry> {}
