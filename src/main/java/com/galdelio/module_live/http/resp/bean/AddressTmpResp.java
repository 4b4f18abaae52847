/*
 * Concrete BaseResponse type whose payload is an ArrayList of AddressItem.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.AddressItem;

import java.util.ArrayList;

public class AddressTmpResp extends BaseResponse<ArrayList<AddressItem>> {
}
