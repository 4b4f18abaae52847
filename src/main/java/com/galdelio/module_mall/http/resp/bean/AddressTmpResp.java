/*
 * Response type whose BaseResponse type argument is an ArrayList of AddressItem entries from the
 * widget library.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.AddressItem;

import java.util.ArrayList;

public class AddressTmpResp extends BaseResponse<ArrayList<AddressItem>> {}
