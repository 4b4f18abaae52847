/*
 * Concrete BaseResponse type whose payload is one AddFollowEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.AddFollowEntry;

public class AddFollowTmpResp extends BaseResponse<AddFollowEntry> {
}
