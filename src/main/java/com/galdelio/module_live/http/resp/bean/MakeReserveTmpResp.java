/*
 * Payload is a MakeReserveReq, a type from the request package reused here.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.req.MakeReserveReq;

public class MakeReserveTmpResp extends BaseResponse<MakeReserveReq> {
}
