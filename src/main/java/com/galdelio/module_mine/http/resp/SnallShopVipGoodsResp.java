/*
 * Binds BaseResponse to an ArrayList of SmallShopVipGoodsBean as a typed list payload.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.SmallShopVipGoodsBean;

import java.util.ArrayList;

public class SnallShopVipGoodsResp extends BaseResponse<ArrayList<SmallShopVipGoodsBean>> {
}
