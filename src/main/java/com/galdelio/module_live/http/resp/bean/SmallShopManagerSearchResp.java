/*
 * Payload is declared as the List interface of SmallShopManagerSearchBean items, not as an
 * ArrayList like its neighbours.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.SmallShopManagerSearchBean;

import java.util.List;

public class SmallShopManagerSearchResp extends BaseResponse<List<SmallShopManagerSearchBean>> {
}
