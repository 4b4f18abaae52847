/*
 * Concrete BaseResponse type whose payload is an ArrayList of LiveRoomCouponEntry items.
 */
package com.galdelio.module_live.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LiveRoomCouponEntry;

import java.util.ArrayList;

public class LiveRoomCouponTmpResp extends BaseResponse<ArrayList<LiveRoomCouponEntry>> {
}
