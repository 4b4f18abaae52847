/*
 * Concrete BaseResponse subclass whose payload type is fixed to AddFollowEntry; it declares no
 * members.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.AddFollowEntry;

public class AddFollowTmpResp  extends BaseResponse<AddFollowEntry> {
}
