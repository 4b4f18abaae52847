/*
 * Concrete BaseResponse subclass with BrokrageEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.BrokrageEntry;

public class BrokrageTmpResp extends BaseResponse<BrokrageEntry> {
}
