package com.galdelio.module_pay_order.http.req;

import java.util.List;

/**
 * The "more" menu entries of a repair order by state, read from assets/repairWorkOrder.json:
 * data1 while payment is due, data2 while the order waits to be taken, data3 afterwards.
 */
public class RepairOrderAction {
    private List<String> data1;
    private List<String> data2;
    private List<String> data3;

    public List<String> getData1() {
        return data1;
    }

    public List<String> getData2() {
        return data2;
    }

    public List<String> getData3() {
        return data3;
    }
}
