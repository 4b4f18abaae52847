/*
 * Response type whose data is read as one ByUserIdEntry.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.ByUserIdEntry;

public class AIByUserIdTmpResp extends BaseResponse<ByUserIdEntry> {
}
