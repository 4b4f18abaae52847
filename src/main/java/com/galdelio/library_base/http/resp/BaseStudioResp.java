/*
 * Binds BaseResponse to BaseStudioEntry, giving the response a typed payload.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_base.http.entries.BaseStudioEntry;
import com.galdelio.library_network.base.BaseResponse;

public class BaseStudioResp extends BaseResponse<BaseStudioEntry> {
}
