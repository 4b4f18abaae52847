/*
 * Concrete BaseResponse type whose payload is one LiveDataEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LiveDataEntry;

public class LiveDataTmpResp extends BaseResponse<LiveDataEntry> {
}
