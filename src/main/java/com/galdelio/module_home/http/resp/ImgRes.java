/*
 * Response type whose data is read as a plain String.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;

public class ImgRes extends BaseResponse<String> {
}
