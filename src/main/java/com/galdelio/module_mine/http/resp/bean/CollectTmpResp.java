package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.CollectEntry;

/**
 * 收藏 非收藏
 */
public class CollectTmpResp extends BaseResponse<CollectEntry> {

}
