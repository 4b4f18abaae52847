/*
 * Concrete BaseResponse subclass whose payload is an ArrayList of VipEntry items.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.VipEntry;

import java.util.ArrayList;

public class VipTmpResp extends BaseResponse<ArrayList<VipEntry>> {

}
