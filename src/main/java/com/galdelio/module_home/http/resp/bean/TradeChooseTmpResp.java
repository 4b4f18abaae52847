/*
 * Binds the generic BaseResponse payload to an ArrayList of TradeChooseEntry items rather than to
 * one object.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.TradeChooseEntry;

import java.util.ArrayList;

public class TradeChooseTmpResp extends BaseResponse<ArrayList<TradeChooseEntry>> {
}
