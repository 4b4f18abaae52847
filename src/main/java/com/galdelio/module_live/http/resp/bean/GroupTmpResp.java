/*
 * Concrete BaseResponse type whose payload is one GroupEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.GroupEntry;

public class GroupTmpResp extends BaseResponse<GroupEntry> {
}
