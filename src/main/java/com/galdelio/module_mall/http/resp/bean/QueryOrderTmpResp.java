/*
 * Response type whose BaseResponse type argument is an ArrayList of QueryOrderEntry items.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.QueryOrderEntry;

import java.util.ArrayList;

public class QueryOrderTmpResp extends BaseResponse<ArrayList<QueryOrderEntry>> {}
