/*
 * Binds BaseResponse to an ArrayList of GetByUserIdEntry, so the payload is a typed list.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.GetByUserIdEntry;

import java.util.ArrayList;

public class GetByUserIdTmpResp extends BaseResponse<ArrayList<GetByUserIdEntry>> {

}
