/*
 * Response type whose BaseResponse type argument is MyShopEntry.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.MyShopEntry;

public class MyShopTmpResp extends BaseResponse<MyShopEntry> {

}
