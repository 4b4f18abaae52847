/*
 * BaseResponse subclass whose payload is the nested RecordsBean type of GroupCouponListEntry.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GroupCouponListEntry;

public class GroupCouponDetailTmpResp extends BaseResponse<GroupCouponListEntry.RecordsBean> {
}
