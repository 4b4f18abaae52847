/*
 * Concrete BaseResponse type whose payload is an ArrayList of GiftRankingEntry items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.GiftRankingEntry;

import java.util.ArrayList;

public class GiftRankingTmpResp extends BaseResponse<ArrayList<GiftRankingEntry>> {
}
