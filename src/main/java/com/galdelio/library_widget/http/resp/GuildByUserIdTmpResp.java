/*
 * Concrete BaseResponse subclass with GuildByUserIdEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GuildByUserIdEntry;

public class GuildByUserIdTmpResp extends BaseResponse<GuildByUserIdEntry> {
}
