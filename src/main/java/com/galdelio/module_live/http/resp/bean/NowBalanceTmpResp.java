/*
 * Concrete BaseResponse type whose payload is one NowBalanceEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.NowBalanceEntry;

public class NowBalanceTmpResp extends BaseResponse<NowBalanceEntry> {
}
