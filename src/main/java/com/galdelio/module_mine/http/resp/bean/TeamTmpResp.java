/*
 * Fixes BaseResponse's type argument to TeamEntry, giving that payload a named response class.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.TeamEntry;

public class TeamTmpResp extends BaseResponse<TeamEntry> {
}
