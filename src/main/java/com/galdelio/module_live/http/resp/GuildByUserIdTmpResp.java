/*
 * Concrete BaseResponse type whose payload is one GuildByUserIdEntry.
 */
package com.galdelio.module_live.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GuildByUserIdEntry;

public class GuildByUserIdTmpResp extends BaseResponse<GuildByUserIdEntry> {
}
