package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.FrozenAmountStatisticsEntry;

/**
 * 冻结金额统计
 */
public class FrozenAmountTmpResp extends BaseResponse<FrozenAmountStatisticsEntry> {

}
