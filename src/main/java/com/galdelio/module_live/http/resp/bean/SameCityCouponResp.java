/*
 * Concrete BaseResponse type whose payload is an ArrayList of CouponListEntry items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.CouponListEntry;

import java.util.ArrayList;

public class SameCityCouponResp extends BaseResponse<ArrayList<CouponListEntry>> {
}
