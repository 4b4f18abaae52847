/*
 * Concrete BaseResponse subclass with FindPageEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.FindPageEntry;

public class FindPageTmpResp extends BaseResponse<FindPageEntry> {
}
