/*
 * Binds BaseResponse's payload type to an ArrayList of TeamMemberEntry, so the response carries a
 * list of members.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.TeamMemberEntry;

import java.util.ArrayList;

public class TeamMemberTmpResp extends BaseResponse<ArrayList<TeamMemberEntry>> {
}
