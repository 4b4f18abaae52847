/*
 * Concrete BaseResponse type whose payload is one LikedEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LikedEntry;

public class LikedTmpResp extends BaseResponse<LikedEntry> {
}
