package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.TopicVideoEntry;

import java.util.ArrayList;

/**
 * 视频列表
 **/
public class TopicVideoResp extends BaseResponse<ArrayList<TopicVideoEntry>> {
}
