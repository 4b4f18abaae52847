/*
 * Binds BaseResponse to LinkeEntry as its typed payload.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_base.http.entries.LinkeEntry;
import com.galdelio.library_network.base.BaseResponse;

public class LineResp extends BaseResponse<LinkeEntry> {
}
