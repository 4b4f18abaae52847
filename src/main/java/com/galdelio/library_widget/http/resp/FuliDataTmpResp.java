/*
 * Concrete BaseResponse subclass with FuliDataEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.FuliDataEntry;

public class FuliDataTmpResp extends BaseResponse<FuliDataEntry> {
}
