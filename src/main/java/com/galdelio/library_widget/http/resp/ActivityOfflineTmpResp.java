/*
 * Binds BaseResponse to an ActivityOfflineEntry payload as a concrete, member-less subclass.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.ActivityOfflineEntry;

public class ActivityOfflineTmpResp extends BaseResponse<ActivityOfflineEntry> {
}
