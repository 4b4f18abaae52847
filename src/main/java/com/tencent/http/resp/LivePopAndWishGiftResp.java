/*
 * Fixes BaseResponse's type parameter to LivePopAndWishGiftEntry and adds nothing else.
 */
package com.tencent.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.tencent.http.entries.LivePopAndWishGiftEntry;

public class LivePopAndWishGiftResp extends BaseResponse<LivePopAndWishGiftEntry> {
}
