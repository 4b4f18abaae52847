/*
 * Response type whose BaseResponse type argument is ProductDetailsEntry.
 */
package com.galdelio.module_mall.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.ProductDetailsEntry;

public class ProductDetailsResp extends BaseResponse<ProductDetailsEntry> {}
