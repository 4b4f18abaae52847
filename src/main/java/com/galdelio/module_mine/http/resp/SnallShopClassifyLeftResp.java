/*
 * Binds BaseResponse to an ArrayList of SmallShopClassifyLeftBean, giving callers a typed list
 * payload.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.SmallShopClassifyLeftBean;

import java.util.ArrayList;

public class SnallShopClassifyLeftResp extends BaseResponse<ArrayList<SmallShopClassifyLeftBean>> {
}
