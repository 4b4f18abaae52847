/*
 * Response type whose data is read as a plain String.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;

public class PostArticleTmpResp extends BaseResponse<String> {
}
