/*
 * Binds BaseResponse to one SmallShopBean as the typed payload.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.SmallShopBean;

public class SmallShopResp extends BaseResponse<SmallShopBean> {

}
