/*
 * Binds BaseResponse's payload type to an ArrayList of RightInterestListEntry, so the response
 * carries a list of entries.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.RightInterestListEntry;

import java.util.ArrayList;

public class RightInterestTmpResp extends BaseResponse<ArrayList<RightInterestListEntry>> {
}
