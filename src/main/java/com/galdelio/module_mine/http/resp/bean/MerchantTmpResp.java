package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.MerchantEntry;

/**
 * 我的-店铺
 */
public class MerchantTmpResp extends BaseResponse<MerchantEntry> {

}
