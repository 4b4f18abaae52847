/*
 * Response holding a list of LeDouList presets, which LeDouChargeFg feeds to its amount picker.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.LeDouList;

import java.util.ArrayList;

public class LeDouTmpResp extends BaseResponse<ArrayList<LeDouList>> {
}
