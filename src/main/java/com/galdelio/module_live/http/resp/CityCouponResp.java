/*
 * Binds BaseResponse to a CityCouponListEntry payload as its own concrete response type.
 */
package com.galdelio.module_live.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.CityCouponListEntry;

public class CityCouponResp extends BaseResponse<CityCouponListEntry> {
}
