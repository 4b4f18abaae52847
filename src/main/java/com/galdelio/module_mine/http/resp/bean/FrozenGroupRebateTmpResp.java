/*
 * Binds BaseResponse to a single FrozenGroupRebateEntry, so the payload arrives already typed.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.FrozenGroupRebateEntry;

public class FrozenGroupRebateTmpResp extends BaseResponse<FrozenGroupRebateEntry> {

}
