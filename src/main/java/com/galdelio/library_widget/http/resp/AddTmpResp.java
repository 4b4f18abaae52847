/*
 * Member-less BaseResponse subclass that fixes the payload type to AddyEntry.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.AddyEntry;

public class AddTmpResp extends BaseResponse<AddyEntry> {
}
