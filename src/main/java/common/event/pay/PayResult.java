package common.event.pay;

/**
 * Details of a payment carried by a PayResultEvent: the result code ("0000" when paid) and its
 * text (read as message, msg or errStr).
 */
public class PayResult {
    public final String code;
    public final String message;
    public final String msg;
    public final String errStr;
    public final String payWay;
    public final String data;

    public PayResult(String code, String message, String payWay, String data) {
        this.code = code;
        this.message = this.msg = this.errStr = message;
        this.payWay = payWay;
        this.data = data;
    }
}
