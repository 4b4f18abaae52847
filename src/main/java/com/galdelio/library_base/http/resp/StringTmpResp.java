/*
 * Binds BaseResponse to String for responses whose payload is text.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_network.base.BaseResponse;

public class StringTmpResp extends BaseResponse<String> {
}
