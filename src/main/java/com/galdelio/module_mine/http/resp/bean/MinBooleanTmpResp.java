/*
 * Binds BaseResponse to a boxed Boolean payload, which can be null.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;

public class MinBooleanTmpResp extends BaseResponse<Boolean> {

}
