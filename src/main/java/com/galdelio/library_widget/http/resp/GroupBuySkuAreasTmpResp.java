/*
 * Concrete, member-less BaseResponse subclass with GroupBuySkuAreasEntry as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GroupBuySkuAreasEntry;

public class GroupBuySkuAreasTmpResp  extends BaseResponse<GroupBuySkuAreasEntry> {
}
