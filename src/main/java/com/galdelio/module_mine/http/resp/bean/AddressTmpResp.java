/*
 * Binds BaseResponse to an ArrayList of AddressItem from the widget library.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.AddressItem;

import java.util.ArrayList;

public class AddressTmpResp extends BaseResponse<ArrayList<AddressItem>> {

}
