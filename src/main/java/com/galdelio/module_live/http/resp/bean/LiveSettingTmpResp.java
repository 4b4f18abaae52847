/*
 * Concrete BaseResponse type whose payload is one LiveSettingEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LiveSettingEntry;

public class LiveSettingTmpResp extends BaseResponse<LiveSettingEntry> {
}
