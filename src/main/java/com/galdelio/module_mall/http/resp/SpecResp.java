/*
 * Response type whose BaseResponse type argument is SpecEntry.
 */
package com.galdelio.module_mall.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.SpecEntry;

public class SpecResp extends BaseResponse<SpecEntry> {}
