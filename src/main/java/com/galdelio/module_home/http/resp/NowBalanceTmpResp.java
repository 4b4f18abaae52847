/*
 * Fixes the base response's type parameter to NowBalanceEntry; adds nothing else.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.NowBalanceEntry;

public class NowBalanceTmpResp extends BaseResponse<NowBalanceEntry> {
}
