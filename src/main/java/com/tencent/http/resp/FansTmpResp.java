/*
 * Fixes BaseResponse's type parameter to FansEntry and adds nothing else.
 */
package com.tencent.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.FansEntry;

public class FansTmpResp extends BaseResponse<FansEntry> {
}
