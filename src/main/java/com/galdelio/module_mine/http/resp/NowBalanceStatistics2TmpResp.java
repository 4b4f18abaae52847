/*
 * Binds BaseResponse to a single NowBalanceStatistics2Entry, so its payload arrives already typed.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.NowBalanceStatistics2Entry;

public class NowBalanceStatistics2TmpResp extends BaseResponse<NowBalanceStatistics2Entry> {

}
