/*
 * BaseResponse subclass whose payload is an ArrayList of CreatorYieldByTypeEntry items; it
 * declares nothing of its own.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.CreatorYieldByTypeEntry;

import java.util.ArrayList;

public class CreatorYieldByTypeTmpResp extends BaseResponse<ArrayList<CreatorYieldByTypeEntry>> {
}
