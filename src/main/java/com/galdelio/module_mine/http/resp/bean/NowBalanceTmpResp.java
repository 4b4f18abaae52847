/*
 * Fixes BaseResponse's type argument to NowBalanceEntry, so that payload has a named response
 * class.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.NowBalanceEntry;

public class NowBalanceTmpResp extends BaseResponse<NowBalanceEntry> {
}
