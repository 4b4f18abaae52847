/*
 * Typed network response, built on BaseResponse, whose payload is a list of order sale entries.
 */
package com.galdelio.module_mine.api;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.OrderSaleEntry;

import java.util.ArrayList;

public class OrderSaleResponse extends BaseResponse<ArrayList<OrderSaleEntry>> {
}
