/*
 * Binds BaseResponse to an ArrayList of SmallShopClassifyRightBean, giving callers a typed list
 * payload.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.SmallShopClassifyRightBean;

import java.util.ArrayList;

public class SnallShopClassifyRightResp extends BaseResponse<ArrayList<SmallShopClassifyRightBean>> {
}
