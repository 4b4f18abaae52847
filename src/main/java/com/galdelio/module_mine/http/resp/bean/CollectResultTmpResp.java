/*
 * Binds BaseResponse to one CollectResultEntry as its typed payload object.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.CollectResultEntry;

public class CollectResultTmpResp extends BaseResponse<CollectResultEntry> {
}
