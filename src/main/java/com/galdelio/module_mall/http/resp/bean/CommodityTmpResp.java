/*
 * Response type whose BaseResponse type argument is an ArrayList of CommodityEntry items.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.CommodityEntry;

import java.util.ArrayList;

public class CommodityTmpResp extends BaseResponse<ArrayList<CommodityEntry>> {}
