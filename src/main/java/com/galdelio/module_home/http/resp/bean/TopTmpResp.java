/*
 * Binds the generic BaseResponse payload to a single TopEntry object.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.TopEntry;

public class TopTmpResp extends BaseResponse<TopEntry> {
}
