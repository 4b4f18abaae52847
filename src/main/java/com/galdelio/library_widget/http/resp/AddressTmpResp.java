/*
 * BaseResponse subclass whose payload is an ArrayList of AddressItem objects.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.AddressItem;

import java.util.ArrayList;

public class AddressTmpResp extends BaseResponse<ArrayList<AddressItem>> {
}
