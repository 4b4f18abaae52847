/*
 * Concrete BaseResponse type whose payload is a PageData object.
 */
package com.galdelio.module_live.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.arouter.model.PageData;

public class CommentResp extends BaseResponse<PageData> {
}
