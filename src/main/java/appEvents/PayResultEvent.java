package appEvents;

import common.event.pay.PayResult;

/**
 * The outcome of a payment: status "success" or "error" (read as status, message, text, result
 * or code) and the payment's details (read as payload, data, baseResp, payResult, detail or
 * payInfo; may be null).
 */
public class PayResultEvent {
    public final String status;
    public final String message;
    public final String text;
    public final String result;
    public final String code;
    public final PayResult payload;
    public final PayResult data;
    public final PayResult baseResp;
    public final PayResult payResult;
    public final PayResult detail;
    public final PayResult payInfo;

    public PayResultEvent(String status, PayResult payload) {
        this.status = this.message = this.text = this.result = this.code = status;
        this.payload = this.data = this.baseResp = this.payResult = this.detail = this.payInfo = payload;
    }
}
