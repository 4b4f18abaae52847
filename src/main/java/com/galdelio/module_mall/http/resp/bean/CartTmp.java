/*
 * Response type whose BaseResponse type argument is a List of CartEntry items, declared as List
 * rather than ArrayList.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.CartEntry;

import java.util.List;

public class CartTmp extends BaseResponse<List<CartEntry>> {
}
