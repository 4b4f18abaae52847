/*
 * Response type whose data is read as a PageResult.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.arouter.model.PageResult;

public class CommentResp extends BaseResponse<PageResult> {
}
