/*
 * BaseResponse subclass whose payload is an ArrayList of CategoryTypeEntry items; it adds no
 * members.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.CategoryTypeEntry;

import java.util.ArrayList;

public class CategoryTypeTmpResp extends BaseResponse<ArrayList<CategoryTypeEntry>> {
}
