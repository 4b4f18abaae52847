/*
 * Concrete BaseResponse subclass with LivePeriodLastEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.LivePeriodLastEntry;

public class LivePeriodLastTmpResp extends BaseResponse<LivePeriodLastEntry> {
}
