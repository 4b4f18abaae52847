/*
 * Member-less BaseResponse subclass that fixes the payload type to LoginEntry.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.LoginEntry;

public class LoginResp extends BaseResponse<LoginEntry>{
}
