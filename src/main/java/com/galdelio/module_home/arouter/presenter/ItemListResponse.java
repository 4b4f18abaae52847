/*
 * Fixes BaseResponse's data to an ArrayList of AddressItem, giving the subscriber a concrete class
 * to parse.
 */
package com.galdelio.module_home.arouter.presenter;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.AddressItem;

import java.util.ArrayList;

public class ItemListResponse extends BaseResponse<ArrayList<AddressItem>> {
}
