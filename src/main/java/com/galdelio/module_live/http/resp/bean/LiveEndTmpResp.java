/*
 * Concrete BaseResponse type whose payload is one LiveEndResultEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LiveEndResultEntry;

public class LiveEndTmpResp extends BaseResponse<LiveEndResultEntry> {
}
