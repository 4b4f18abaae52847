package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.MyShopEntry;

/**
 * 商家详情
 */
public class MyShopTmpResp extends BaseResponse<MyShopEntry> {

}
