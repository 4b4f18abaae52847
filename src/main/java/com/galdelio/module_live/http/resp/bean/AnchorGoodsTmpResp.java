/*
 * Concrete BaseResponse type whose payload is an ArrayList of AnchorGoodsEntry items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.AnchorGoodsEntry;

import java.util.ArrayList;

public class AnchorGoodsTmpResp extends BaseResponse<ArrayList<AnchorGoodsEntry>> {
}
