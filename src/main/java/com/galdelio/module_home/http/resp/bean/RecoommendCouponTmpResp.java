/*
 * Response type whose data is read as a List of the widget library's RecommendCouponEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;

import java.util.List;

public class RecoommendCouponTmpResp extends BaseResponse<List<com.galdelio.library_widget.RecommendCouponEntry>> {
}
