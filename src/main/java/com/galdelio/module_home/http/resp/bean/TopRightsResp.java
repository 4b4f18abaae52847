/*
 * Binds the generic BaseResponse payload to a single TopRightsEntry object.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.TopRightsEntry;

public class TopRightsResp extends BaseResponse<TopRightsEntry> {
}
