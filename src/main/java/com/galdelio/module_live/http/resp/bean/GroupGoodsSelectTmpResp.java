/*
 * Concrete BaseResponse type whose payload is an ArrayList of GroupGoodsEntry items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.GroupGoodsEntry;

import java.util.ArrayList;

public class GroupGoodsSelectTmpResp extends BaseResponse<ArrayList<GroupGoodsEntry>> {
}
