/*
 * Response type whose BaseResponse type argument is an ArrayList of RecommendCouponEntry items.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.RecommendCouponEntry;

import java.util.ArrayList;

public class RecoommendCouponTmpResp extends BaseResponse<ArrayList<RecommendCouponEntry>> {}
