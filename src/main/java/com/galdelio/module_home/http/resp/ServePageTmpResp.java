/*
 * Binds BaseResponse to a ServePageEntry payload and adds no members of its own.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.ServePageEntry;

public class ServePageTmpResp extends BaseResponse<ServePageEntry> {
}
