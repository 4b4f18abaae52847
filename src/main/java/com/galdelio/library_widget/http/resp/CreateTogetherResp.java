/*
 * Concrete BaseResponse subclass with CreateTogetherEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.CreateTogetherEntry;

public class CreateTogetherResp extends BaseResponse<CreateTogetherEntry>{
}
