/*
 * Binds the generic BaseResponse payload to a single TokenResp object.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.upload.TokenResp;

public class TokenTmpResp extends BaseResponse<TokenResp> {


}
