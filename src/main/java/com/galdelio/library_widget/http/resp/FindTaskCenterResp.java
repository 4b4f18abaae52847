/*
 * BaseResponse subclass whose payload is an ArrayList of FindTaskCenterEntry items; it adds no
 * members.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.FindTaskCenterEntry;

import java.util.ArrayList;

public class FindTaskCenterResp  extends BaseResponse<ArrayList<FindTaskCenterEntry>> {
}
