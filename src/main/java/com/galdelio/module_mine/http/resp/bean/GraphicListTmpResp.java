/*
 * Binds BaseResponse to one GraphicListEntry object rather than a list.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.GraphicListEntry;

public class GraphicListTmpResp extends BaseResponse<GraphicListEntry> {

}
