/*
 * Concrete BaseResponse type whose payload is one LotteryTotalEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LotteryTotalEntry;

public class LotteryTotalResp extends BaseResponse<LotteryTotalEntry> {
}
