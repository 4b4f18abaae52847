/*
 * Concrete BaseResponse type whose payload is an ArrayList of SmallShopVipGoodsBean items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.SmallShopVipGoodsBean;

import java.util.ArrayList;

public class SmallShopVipGoodsResp extends BaseResponse<ArrayList<SmallShopVipGoodsBean>> {
}
