/*
 * Concrete BaseResponse subclass with LiveMegagameEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.LiveMegagameEntry;

public class LiveMegagameTmpResp extends BaseResponse<LiveMegagameEntry> {
}
