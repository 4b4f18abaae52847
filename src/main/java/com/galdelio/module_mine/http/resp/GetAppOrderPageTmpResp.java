/*
 * Response type fixing BaseResponse's payload to a single GetAppOrderPageEntry object.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.GetAppOrderPageEntry;

public class GetAppOrderPageTmpResp extends BaseResponse<GetAppOrderPageEntry> {

}
