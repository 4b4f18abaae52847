/*
 * BaseResponse subclass whose payload is an ArrayList of BankCardEntry items; it adds no members.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.BankCardEntry;

import java.util.ArrayList;

public class BankCardListResp extends BaseResponse<ArrayList<BankCardEntry>> {
}
