/*
 * Binds BaseResponse to a single GroupCouponOrderListEntry; the payload is one object, not a list.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.GroupCouponOrderListEntry;

public class GroupCouponOrderListTmpResp extends BaseResponse<GroupCouponOrderListEntry> {
}
