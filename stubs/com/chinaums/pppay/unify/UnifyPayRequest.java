// Stand-in for ChinaUMS UnifyPay's UnifyPayRequest, because the vendor AAR is not served: the
// channel ("01" WeChat, "04" Alipay) and the pay data from the backend's pre-order.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
