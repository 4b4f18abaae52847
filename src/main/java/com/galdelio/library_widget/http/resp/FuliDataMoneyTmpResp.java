/*
 * Concrete BaseResponse subclass with FuliDataMoneyEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.FuliDataMoneyEntry;

public class FuliDataMoneyTmpResp extends BaseResponse<FuliDataMoneyEntry> {
}
