/*
 * Response type whose BaseResponse type argument is an ArrayList of FuDoulivesListEntry items from
 * the widget library.
 */
package com.galdelio.module_mall.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.FuDoulivesListEntry;

import java.util.ArrayList;

public class QueryFuDouLivesListResp extends BaseResponse<ArrayList<FuDoulivesListEntry>>{}
