package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;

/**
 * Adds nothing to BaseResponse and passes it no type argument.
 */
public class RecommendCouponResp extends BaseResponse {
}
