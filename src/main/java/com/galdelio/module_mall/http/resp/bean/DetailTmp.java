/*
 * Response type whose BaseResponse type argument is DetailEntry.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.DetailEntry;

public class DetailTmp extends BaseResponse<DetailEntry> {
}
