/*
 * Response wrapper whose payload is a SmallShopStyleEntry of template records.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;

public class SmallShopStyleResp extends BaseResponse<SmallShopStyleEntry> {
}
