/*
 * Binds BaseResponse to a single SmallShopSumDataEntry as its payload object.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.SmallShopSumDataEntry;

public class SmallShopSumDataResp extends BaseResponse<SmallShopSumDataEntry> {
}
