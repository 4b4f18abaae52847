/*
 * Fixes BaseResponse's type argument to TopRightsEntry, so that payload has its own response
 * class.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.TopRightsEntry;

public class TopRightsResp extends BaseResponse<TopRightsEntry> {
}
