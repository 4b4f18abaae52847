package appEvents;

import common.event.pay.PayResult;

/** The payment details a PayResultEvent carries, as the VIP purchase names them. */
public class EventResult extends PayResult {
    public EventResult(String code, String message, String payWay, String data) {
        super(code, message, payWay, data);
    }
}
