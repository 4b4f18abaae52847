/*
 * Concrete BaseResponse subclass whose payload is an ArrayList of SConfigEntry items.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.SConfigEntry;

import java.util.ArrayList;

public class SConfigTmpResp extends BaseResponse<ArrayList<SConfigEntry>> {

}
