/*
 * Concrete BaseResponse type whose payload is one MyShopEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.MyShopEntry;

public class MyShopTmpResp extends BaseResponse<MyShopEntry> {
}
