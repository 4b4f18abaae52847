package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.WithdrawlListEntry;

/**
 * Fixes BaseResponse's type argument to WithdrawlListEntry, giving that single-object payload a
 * named response class.
 */
public class WithdrawListTmpResp extends BaseResponse<WithdrawlListEntry> {
}
