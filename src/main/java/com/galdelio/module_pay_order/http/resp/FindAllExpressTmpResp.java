package com.galdelio.module_pay_order.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.FindAllExpressEntry;
import java.util.List;

/**
 * The express companies a return can be sent with.
 */
public class FindAllExpressTmpResp extends BaseResponse<List<FindAllExpressEntry>> {
}
