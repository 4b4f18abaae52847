/*
 * Concrete, member-less BaseResponse subclass with GroupCouponListEntry as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GroupCouponListEntry;

public class GroupCouponListTmpResp extends BaseResponse<GroupCouponListEntry> {
}
