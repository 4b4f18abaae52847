/*
 * Concrete BaseResponse subclass with ChoiceCouponEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.ChoiceCouponEntry;

public class ChoiceCouponTmpResp extends BaseResponse<ChoiceCouponEntry> {
}
