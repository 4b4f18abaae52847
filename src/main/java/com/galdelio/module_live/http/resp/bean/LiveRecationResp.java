/*
 * Concrete BaseResponse type whose payload is one LiveRecationEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LiveRecationEntry;

public class LiveRecationResp extends BaseResponse<LiveRecationEntry> {
}
