/*
 * Response type whose data is read as an ArrayList of CouponListEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.CouponListEntry;

import java.util.ArrayList;

public class CouponListTmpResp extends BaseResponse<ArrayList<CouponListEntry>> {
}
