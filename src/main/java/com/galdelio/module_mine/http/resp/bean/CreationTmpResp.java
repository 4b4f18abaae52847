/*
 * Binds BaseResponse to one CreationEntry as its typed payload object.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.CreationEntry;

public class CreationTmpResp extends BaseResponse<CreationEntry> {
}
