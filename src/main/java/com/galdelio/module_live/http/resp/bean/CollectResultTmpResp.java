/*
 * Concrete BaseResponse type whose payload is one CollectResultEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.CollectResultEntry;

public class CollectResultTmpResp extends BaseResponse<CollectResultEntry> {
}
