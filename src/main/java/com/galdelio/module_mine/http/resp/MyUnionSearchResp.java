/*
 * Binds BaseResponse to an ArrayList of MyUnionSearchEntry, giving callers a typed list payload.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.MyUnionSearchEntry;

import java.util.ArrayList;

public class MyUnionSearchResp extends BaseResponse<ArrayList<MyUnionSearchEntry>> {

}
