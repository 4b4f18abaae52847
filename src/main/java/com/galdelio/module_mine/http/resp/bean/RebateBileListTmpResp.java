/*
 * Binds BaseResponse's payload type to an ArrayList of RebateBileListEntry, so the response
 * carries a list of entries.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.RebateBileListEntry;

import java.util.ArrayList;

public class RebateBileListTmpResp extends BaseResponse<ArrayList<RebateBileListEntry>> {
}
