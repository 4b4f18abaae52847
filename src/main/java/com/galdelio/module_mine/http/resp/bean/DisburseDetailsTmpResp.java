package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.DisburseDetailsEntry;

/**
 * 提现详情 兑换详情
 */
public class DisburseDetailsTmpResp extends BaseResponse<DisburseDetailsEntry> {

}
