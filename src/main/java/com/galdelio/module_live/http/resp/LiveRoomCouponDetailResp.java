/*
 * Concrete BaseResponse type whose payload is one LiveRoomCouponDetailEntry object.
 */
package com.galdelio.module_live.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LiveRoomCouponDetailEntry;

public class LiveRoomCouponDetailResp extends BaseResponse<LiveRoomCouponDetailEntry> {
}
