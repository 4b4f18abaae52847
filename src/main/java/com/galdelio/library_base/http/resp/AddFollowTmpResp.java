/*
 * Binds BaseResponse to AddFollowEntry, giving the response a typed payload.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_base.http.entries.AddFollowEntry;
import com.galdelio.library_network.base.BaseResponse;

public class AddFollowTmpResp extends BaseResponse<AddFollowEntry> {
}
