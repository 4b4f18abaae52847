/*
 * Response type whose BaseResponse type argument is an ArrayList of GoodsEntry items.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.GoodsEntry;

import java.util.ArrayList;

public class GoodsTmpResp extends BaseResponse<ArrayList<GoodsEntry>> {}
