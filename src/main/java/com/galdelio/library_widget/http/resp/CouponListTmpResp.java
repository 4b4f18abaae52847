/*
 * BaseResponse subclass whose payload is an ArrayList of CouponListEntry items; it adds no
 * members.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.CouponListEntry;

import java.util.ArrayList;

public class CouponListTmpResp extends BaseResponse<ArrayList<CouponListEntry>> {
}
