/*
 * Binds BaseResponse to a plain String payload, with no entry class involved.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;

public class NowRebateTmpResp extends BaseResponse<String> {
}
