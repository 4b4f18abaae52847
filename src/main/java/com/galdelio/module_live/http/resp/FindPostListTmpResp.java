/*
 * Concrete BaseResponse type whose payload is an ArrayList of FindPostListEntry items.
 */
package com.galdelio.module_live.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.FindPostListEntry;

import java.util.ArrayList;

public class FindPostListTmpResp extends BaseResponse<ArrayList<FindPostListEntry>> {
}
