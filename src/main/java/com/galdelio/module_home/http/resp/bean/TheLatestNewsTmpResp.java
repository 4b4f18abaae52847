/*
 * Binds the generic BaseResponse payload to a single TheLatestNewsEntry object.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.TheLatestNewsEntry;

public class TheLatestNewsTmpResp extends BaseResponse<TheLatestNewsEntry> {
}
