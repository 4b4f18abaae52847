/*
 * BaseResponse subclass whose payload is an ArrayList of BeginCreateListEntry items; it adds no
 * members.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.BeginCreateListEntry;

import java.util.ArrayList;

public class BeginCreateListResp extends BaseResponse<ArrayList<BeginCreateListEntry>> {
}
