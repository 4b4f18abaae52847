/*
 * Concrete BaseResponse type whose payload is an ArrayList of AnchroomCouponListEntry items.
 */
package com.galdelio.module_live.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.AnchroomCouponListEntry;

import java.util.ArrayList;

public class CouponListTmpResp extends BaseResponse<ArrayList<AnchroomCouponListEntry>> {
}
