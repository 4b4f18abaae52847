package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.FindAllExpressEntry;

import java.util.ArrayList;

/**
 * 查询所有快递信息
 */
public class FindAllExpressTmpResp extends BaseResponse<ArrayList<FindAllExpressEntry>> {

}
