/*
 * Fixes BaseResponse's type argument, so PageDataResponse.class carries PageData for
 * deserialization.
 */
package com.galdelio.module_live.arouter.model;

import com.galdelio.library_network.base.BaseResponse;

public class PageDataResponse extends BaseResponse<PageData> {

}
