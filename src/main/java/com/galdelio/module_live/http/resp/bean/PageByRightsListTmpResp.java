/*
 * Payload is a single PageByRightsEntry object rather than a list.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.PageByRightsEntry;

public class PageByRightsListTmpResp extends BaseResponse<PageByRightsEntry> {
}
