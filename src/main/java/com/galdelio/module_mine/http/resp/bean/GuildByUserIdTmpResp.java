package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GuildByUserIdEntry;

/**
 * 工会信息
 */
public class GuildByUserIdTmpResp extends BaseResponse<GuildByUserIdEntry> {

}
