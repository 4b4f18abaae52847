/*
 * Binds BaseResponse to an ArrayList of ExchangeDetailsEntry, so the payload is a typed list.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.ExchangeDetailsEntry;

import java.util.ArrayList;

public class ExchangeDetailsTmpResp extends BaseResponse<ArrayList<ExchangeDetailsEntry>> {

}
