/*
 * Binds BaseResponse to an ArrayList of TradeChooseEntry items and adds no members.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.TradeChooseEntry;

import java.util.ArrayList;

public class TradeChooseResp extends BaseResponse<ArrayList<TradeChooseEntry>> {
}
