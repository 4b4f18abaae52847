/*
 * Response wrapper whose payload is a List of ShopInfoEntry items.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.ShopInfoEntry;

import java.util.List;

public class ShopByidsTmpResp extends BaseResponse<List<ShopInfoEntry>> {
}
