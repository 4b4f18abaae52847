/*
 * Response type fixing BaseResponse's payload to a single BrokrageEntry.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.BrokrageEntry;

public class BrokrageTmpResp extends BaseResponse<BrokrageEntry> {

}
