/*
 * Payload is a MkLocalListReq, a type from the request package reused here.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.req.MkLocalListReq;

public class MkLocalListTmpResp extends BaseResponse<MkLocalListReq> {
}
