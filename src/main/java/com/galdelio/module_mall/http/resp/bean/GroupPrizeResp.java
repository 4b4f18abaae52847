/*
 * Response type whose BaseResponse type argument is an ArrayList of GroupPrizeEntry items;
 * GroupPrizeResp2 holds a single one.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GroupPrizeEntry;

import java.util.ArrayList;

public class GroupPrizeResp extends BaseResponse<ArrayList<GroupPrizeEntry>> {
}
