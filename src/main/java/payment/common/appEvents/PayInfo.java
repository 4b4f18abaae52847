package payment.common.appEvents;

import common.event.pay.PayResult;

/** The payment details a PayResultEvent carries, as the repair order payment names them. */
public class PayInfo extends PayResult {
    public PayInfo(String code, String message, String payWay, String data) {
        super(code, message, payWay, data);
    }
}
