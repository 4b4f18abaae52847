/*
 * Binds BaseResponse to TokenResp from the network library's upload package.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.upload.TokenResp;

public class TokenTmpResp extends BaseResponse<TokenResp> {
}
