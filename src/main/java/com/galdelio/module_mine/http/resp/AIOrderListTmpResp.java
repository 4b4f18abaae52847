/*
 * Binds BaseResponse's type argument to AIOrderListEntry, so reflection-based parsing sees a
 * concrete payload type.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.AIOrderListEntry;

public class AIOrderListTmpResp extends BaseResponse<AIOrderListEntry> {

}
