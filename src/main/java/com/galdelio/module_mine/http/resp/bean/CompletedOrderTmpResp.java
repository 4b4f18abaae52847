package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.CompletedOrderEntry;

import java.util.ArrayList;

/**
 * 完成订单
 */
public class CompletedOrderTmpResp extends BaseResponse<ArrayList<CompletedOrderEntry>> {

}
