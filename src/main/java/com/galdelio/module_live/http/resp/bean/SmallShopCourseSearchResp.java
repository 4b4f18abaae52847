/*
 * Concrete BaseResponse type whose payload is one SmallShopCourseSearchBean.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.SmallShopCourseSearchBean;

public class SmallShopCourseSearchResp extends BaseResponse<SmallShopCourseSearchBean> {
}
