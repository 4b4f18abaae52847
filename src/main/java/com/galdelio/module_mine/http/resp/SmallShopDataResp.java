/*
 * Binds BaseResponse to one SmallShopDataEntry as its typed payload object.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.SmallShopDataEntry;

public class SmallShopDataResp extends BaseResponse<SmallShopDataEntry> {
}
