/*
 * Binds BaseResponse to GraphicAdvisoryEntry, giving the response a typed payload.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_base.http.entries.GraphicAdvisoryEntry;
import com.galdelio.library_network.base.BaseResponse;

public class GraphicAdvisorTmpResp extends BaseResponse<GraphicAdvisoryEntry> {
}
