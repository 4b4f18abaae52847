package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.LikedEntry;

/**
 * 点赞 取消点赞
 */
public class LikedTmpResp extends BaseResponse<LikedEntry> {

}
