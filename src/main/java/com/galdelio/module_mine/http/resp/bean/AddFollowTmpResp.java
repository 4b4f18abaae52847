/*
 * Binds BaseResponse to one AddFollowEntry as its typed payload object.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.AddFollowEntry;

public class AddFollowTmpResp extends BaseResponse<AddFollowEntry> {
}
