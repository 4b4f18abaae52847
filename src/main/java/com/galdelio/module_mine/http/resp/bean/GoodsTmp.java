/*
 * Binds BaseResponse to GoodsDataResp, a response-package type used here as payload.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.resp.GoodsDataResp;

public class GoodsTmp extends BaseResponse<GoodsDataResp> {

}
