/*
 * Concrete BaseResponse type whose payload is one LedouGiftEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LedouGiftEntry;

public class LedouGiftResp extends BaseResponse<LedouGiftEntry> {
}
