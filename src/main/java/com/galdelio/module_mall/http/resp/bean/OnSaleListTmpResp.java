/*
 * Response type whose BaseResponse type argument is an ArrayList of OnSaleListEntry items.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.OnSaleListEntry;

import java.util.ArrayList;

public class OnSaleListTmpResp extends BaseResponse<ArrayList<OnSaleListEntry>> {}
