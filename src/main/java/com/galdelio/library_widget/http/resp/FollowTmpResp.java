/*
 * Member-less BaseResponse subclass that fixes the payload type to FollowEntry.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.FollowEntry;

public class FollowTmpResp extends BaseResponse<FollowEntry> {
}
