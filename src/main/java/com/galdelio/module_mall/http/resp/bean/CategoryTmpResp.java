/*
 * Response type whose BaseResponse type argument is an ArrayList of CategoryEntry items.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.CategoryEntry;

import java.util.ArrayList;

public class CategoryTmpResp extends BaseResponse<ArrayList<CategoryEntry>> {}
