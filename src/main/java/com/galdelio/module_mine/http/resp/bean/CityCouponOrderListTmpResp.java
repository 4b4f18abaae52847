/*
 * Binds BaseResponse to an ArrayList of CityCouponOrderListEntry, giving callers a typed list
 * payload.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.CityCouponOrderListEntry;

import java.util.ArrayList;

public class CityCouponOrderListTmpResp extends BaseResponse<ArrayList<CityCouponOrderListEntry>> {
}
