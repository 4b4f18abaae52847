/*
 * Binds BaseResponse to LivePeriodLastEntry, giving the response a typed payload.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_base.http.entries.LivePeriodLastEntry;
import com.galdelio.library_network.base.BaseResponse;

public class LivePeriodLastTmpResp extends BaseResponse<LivePeriodLastEntry> {
}
