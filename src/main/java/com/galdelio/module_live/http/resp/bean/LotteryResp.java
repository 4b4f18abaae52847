/*
 * Concrete BaseResponse type whose payload is one LotteryEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LotteryEntry;

public class LotteryResp extends BaseResponse<LotteryEntry>{
}
