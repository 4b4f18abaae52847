/*
 * Binds BaseResponse to a single FrozenRegionalRebateEntry, so the payload arrives already typed.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.FrozenRegionalRebateEntry;

public class FrozenRegionalRebateTmpResp extends BaseResponse<FrozenRegionalRebateEntry> {

}
