/*
 * Concrete BaseResponse type whose payload is an ArrayList of ShopGoodsEntry items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.ShopGoodsEntry;

import java.util.ArrayList;

public class ShopGoodsTmpResp extends BaseResponse<ArrayList<ShopGoodsEntry>> {
}
