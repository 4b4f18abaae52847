/*
 * Concrete BaseResponse subclass with CreateCommandEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.CreateCommandEntry;

public class CreateCommandTmpResp extends BaseResponse<CreateCommandEntry> {
}
