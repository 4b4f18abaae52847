/*
 * Concrete BaseResponse type whose payload is an ArrayList of CommodityListEntry items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.CommodityListEntry;

import java.util.ArrayList;

public class CommodityListTmpResp extends BaseResponse<ArrayList<CommodityListEntry>> {
}
