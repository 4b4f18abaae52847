/*
 * Binds BaseResponse to an ArrayList of RightInterestListEntry, so the payload is a typed list.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.RightInterestListEntry;

import java.util.ArrayList;

public class RightInterestResp extends BaseResponse<ArrayList<RightInterestListEntry>> {
}
