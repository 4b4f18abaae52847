/*
 * Response type whose data is a List whose elements are each an ArrayList of FieryJoinEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.FieryJoinEntry;

import java.util.ArrayList;
import java.util.List;

public class FieryJoinTmpResp extends BaseResponse<List<ArrayList<FieryJoinEntry>>> {
}
