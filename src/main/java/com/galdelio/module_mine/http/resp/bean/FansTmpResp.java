/*
 * Binds BaseResponse to one FansEntry as its typed payload.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.FansEntry;

public class FansTmpResp extends BaseResponse<FansEntry> {

}
