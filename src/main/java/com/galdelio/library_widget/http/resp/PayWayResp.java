/*
 * Response wrapper whose payload is a List of PayWayEntry items.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.PayWayEntry;

import java.util.List;

public class PayWayResp extends BaseResponse<List<PayWayEntry>> {
}
