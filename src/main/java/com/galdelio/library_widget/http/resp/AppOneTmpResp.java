/*
 * Member-less BaseResponse subclass that fixes the payload type to AppOneEntry.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.AppOneEntry;

public class AppOneTmpResp extends BaseResponse<AppOneEntry> {
}
