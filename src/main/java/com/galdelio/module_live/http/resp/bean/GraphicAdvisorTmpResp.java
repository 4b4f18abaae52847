/*
 * Concrete BaseResponse type whose payload is one GraphicAdvisoryEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.tencent.http.entries.GraphicAdvisoryEntry;

public class GraphicAdvisorTmpResp extends BaseResponse<GraphicAdvisoryEntry> {
}
