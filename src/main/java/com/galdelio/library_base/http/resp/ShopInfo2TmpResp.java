/*
 * Binds BaseResponse to ShopInfo2Entry, giving the response a typed payload.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_base.http.entries.ShopInfo2Entry;
import com.galdelio.library_network.base.BaseResponse;

public class ShopInfo2TmpResp  extends BaseResponse<ShopInfo2Entry> {
}
