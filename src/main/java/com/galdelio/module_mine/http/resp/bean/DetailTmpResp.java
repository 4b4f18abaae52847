/*
 * Binds BaseResponse to one DetailEntry as its typed payload.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.DetailEntry;

public class DetailTmpResp extends BaseResponse<DetailEntry> {

}
