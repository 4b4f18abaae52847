/*
 * Response whose BaseResponse payload is a single StudioListEntry, not a list.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.StudioListEntry;

public class StudioListTmpResp extends BaseResponse<StudioListEntry> {
}
