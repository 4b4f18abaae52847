/*
 * Member-less BaseResponse subclass that fixes the payload type to AwardEntry.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.AwardEntry;

public class AwardTmpResp extends BaseResponse<AwardEntry> {
}
