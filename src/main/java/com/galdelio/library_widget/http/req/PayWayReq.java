package com.galdelio.library_widget.http.req;

import java.io.Serializable;
import java.util.List;

public class PayWayReq implements Serializable {
    private String tradeType;
    public void setTradeType(String tradeType) { this.tradeType = tradeType; }
}
