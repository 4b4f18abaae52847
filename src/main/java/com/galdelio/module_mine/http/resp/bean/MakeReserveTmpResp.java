/*
 * Binds BaseResponse to MakeReserveReq, a type from the req package, as payload.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.req.MakeReserveReq;

public class MakeReserveTmpResp extends BaseResponse<MakeReserveReq> {
}
