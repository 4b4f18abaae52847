/*
 * Response type whose BaseResponse type argument is one GroupPrizeEntry rather than a list.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GroupPrizeEntry;

public class GroupPrizeResp2 extends BaseResponse<GroupPrizeEntry> {
}
