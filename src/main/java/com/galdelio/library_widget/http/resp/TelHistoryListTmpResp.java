/*
 * Response wrapper binding BaseResponse's payload type to TelHistoryListEntry.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.TelHistoryListEntry;

public class TelHistoryListTmpResp extends BaseResponse<TelHistoryListEntry> {
}
