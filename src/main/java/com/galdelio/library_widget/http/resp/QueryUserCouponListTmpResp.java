/*
 * Response wrapper whose payload is a List of QueryUserCouponEntry items.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.QueryUserCouponEntry;

import java.util.List;

public class QueryUserCouponListTmpResp extends BaseResponse<List<QueryUserCouponEntry>> {
}
