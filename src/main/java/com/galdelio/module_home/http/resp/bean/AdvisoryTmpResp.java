/*
 * Response type whose data is read as an ArrayList of AdvisoryTopEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.AdvisoryTopEntry;

import java.util.ArrayList;

public class AdvisoryTmpResp extends BaseResponse<ArrayList<AdvisoryTopEntry>> {
}
