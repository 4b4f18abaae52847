/*
 * Binds the generic BaseResponse payload to a single ZQBEntry object.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.ZQBEntry;

public class ZQBTmpResp extends BaseResponse<ZQBEntry> {
}
