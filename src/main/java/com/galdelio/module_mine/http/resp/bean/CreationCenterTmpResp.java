/*
 * Binds BaseResponse to one CreationCenterEntry as its typed payload object.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.CreationCenterEntry;

public class CreationCenterTmpResp extends BaseResponse<CreationCenterEntry> {

}
