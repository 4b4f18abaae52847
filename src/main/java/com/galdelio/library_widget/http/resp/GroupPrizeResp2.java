/*
 * Concrete BaseResponse subclass with GroupPrizeEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GroupPrizeEntry;

public class GroupPrizeResp2 extends BaseResponse<GroupPrizeEntry> {
}
