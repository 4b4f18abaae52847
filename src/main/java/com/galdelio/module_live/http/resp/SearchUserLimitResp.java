/*
 * Concrete BaseResponse type whose payload is one SearchUserLimitBean.
 */
package com.galdelio.module_live.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.resp.bean.SearchUserLimitBean;

public class SearchUserLimitResp extends BaseResponse<SearchUserLimitBean> {
}
