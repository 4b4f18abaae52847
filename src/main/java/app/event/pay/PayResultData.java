package app.event.pay;

import common.event.pay.PayResult;

/** The payment details a PayResultEvent carries, as the order checkout names them. */
public class PayResultData extends PayResult {
    public PayResultData(String code, String message, String payWay, String data) {
        super(code, message, payWay, data);
    }
}
