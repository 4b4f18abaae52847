/*
 * Response type whose data is read as an ArrayList of FindPostListEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.FindPostListEntry;

import java.util.ArrayList;

public class FindPostListTmpResp extends BaseResponse<ArrayList<FindPostListEntry>> {
}
