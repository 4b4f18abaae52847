/*
 * Concrete BaseResponse subclass whose payload is an ArrayList of GoodsFreeEntry items.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.actionsheet.GoodsFreeEntry;

import java.util.ArrayList;

public class GoodsFreeResp extends BaseResponse<ArrayList<GoodsFreeEntry>> {

}
