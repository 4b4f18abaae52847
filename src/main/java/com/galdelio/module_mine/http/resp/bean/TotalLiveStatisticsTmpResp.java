/*
 * Fixes BaseResponse's type argument to TotalLiveStatisticsEntry, giving that single-object
 * payload a concrete response class.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.TotalLiveStatisticsEntry;

public class TotalLiveStatisticsTmpResp extends BaseResponse<TotalLiveStatisticsEntry> {
}
