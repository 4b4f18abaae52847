/*
 * Request body carrying one trade type string, null until setTradeType is called.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

public class PayWayReq extends BaseRequestBody {
    private String tradeType;
    public void setTradeType(String tradeType) { this.tradeType = tradeType; }
}
