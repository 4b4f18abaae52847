/*
 * Response whose payload type is an ArrayList of BlackListEntry, fixed in the superclass so
 * parsers can read it.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.BlackListEntry;

import java.util.ArrayList;

public class BlackListResp extends BaseResponse<ArrayList<BlackListEntry>> {



}
