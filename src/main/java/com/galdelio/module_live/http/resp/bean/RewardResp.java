/*
 * Concrete BaseResponse type whose payload is one RewardEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.RewardEntry;

public class RewardResp extends BaseResponse<RewardEntry> {
}
