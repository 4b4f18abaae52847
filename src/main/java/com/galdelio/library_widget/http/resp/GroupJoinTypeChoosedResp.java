/*
 * BaseResponse subclass whose payload is an ArrayList of GroupJoinTypeChoosedEntry items; it
 * declares nothing of its own.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GroupJoinTypeChoosedEntry;

import java.util.ArrayList;

public class GroupJoinTypeChoosedResp extends BaseResponse<ArrayList<GroupJoinTypeChoosedEntry>> {
}
