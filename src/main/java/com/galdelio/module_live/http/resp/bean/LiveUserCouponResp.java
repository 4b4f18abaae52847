/*
 * Concrete BaseResponse type whose payload is an ArrayList of LiveUserCouponEntry items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LiveUserCouponEntry;

import java.util.ArrayList;

public class LiveUserCouponResp extends BaseResponse<ArrayList<LiveUserCouponEntry>> {
}
