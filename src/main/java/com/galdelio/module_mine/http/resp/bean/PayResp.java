/*
 * Fixes BaseResponse's type argument to PayEntry, giving that payload a concrete response class.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.PayEntry;

public class PayResp extends BaseResponse<PayEntry> {
}
