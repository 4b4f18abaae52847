/*
 * Fixes BaseResponse's type parameter to an ArrayList of GroupJoinTypeChoosedEntry, adding no
 * members.
 */
package com.tencent.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.tencent.http.entries.GroupJoinTypeChoosedEntry;

import java.util.ArrayList;

public class GroupJoinTypeChoosedResp extends BaseResponse<ArrayList<GroupJoinTypeChoosedEntry>> {
}
