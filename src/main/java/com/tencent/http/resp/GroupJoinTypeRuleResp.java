/*
 * Fixes BaseResponse's type parameter to an ArrayList of GroupJoinTypeRuleEntry, adding no
 * members.
 */
package com.tencent.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.tencent.http.entries.GroupJoinTypeRuleEntry;

import java.util.ArrayList;

public class GroupJoinTypeRuleResp extends BaseResponse<ArrayList<GroupJoinTypeRuleEntry>> {
}
