/*
 * Fixes BaseResponse's type parameter to GraphicAdvisoryEntry and adds nothing else.
 */
package com.tencent.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.tencent.http.entries.GraphicAdvisoryEntry;

public class GraphicAdvisorTmpResp extends BaseResponse<GraphicAdvisoryEntry> {
}
