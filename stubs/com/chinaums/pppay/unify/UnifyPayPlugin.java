// Stand-in for ChinaUMS UnifyPay's UnifyPayPlugin, because the real plugin hands the order to the
// WeChat or Alipay app (and its billing service), which a JVM host lacks. It keeps every request
// it is sent, in order (sent); the user comes back from the pay app without paying, so nothing is
// paid and the order stays unpaid. Only a test may set payer, to play a user who pays.
package com.chinaums.pppay.unify;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class UnifyPayPlugin {
    public static final List<UnifyPayRequest> sent = new ArrayList<>();
    /** Set by tests only: the user in the pay app, handed each request. Null: nobody pays. */
    public static volatile Consumer<UnifyPayRequest> payer;
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        synchronized (sent) { sent.add(request); }
        Consumer<UnifyPayRequest> p = payer;
        if (p != null) p.accept(request);
    }
}
