/*
 * Response type whose BaseResponse type argument is AddyEntry.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.AddyEntry;

public class AddTmpResp extends BaseResponse<AddyEntry> {
}
