/*
 * Binds BaseResponse to DumpKfResp as its typed payload.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_base.http.entries.DumpKfResp;
import com.galdelio.library_network.base.BaseResponse;

public class DumpResp extends BaseResponse<DumpKfResp> {
}
