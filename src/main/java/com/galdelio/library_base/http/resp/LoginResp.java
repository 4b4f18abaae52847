/*
 * Binds BaseResponse to LoginEntry as its typed payload.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_base.http.entries.LoginEntry;
import com.galdelio.library_network.base.BaseResponse;

public class LoginResp extends BaseResponse<LoginEntry> {

}
