package com.galdelio.function_login.http.resp;

import com.galdelio.function_login.signature.LoginData;
import com.galdelio.library_network.base.BaseResponse;

/**
 * Response whose payload is the login token.
 */
public class LoginResp extends BaseResponse<LoginData> {
}
