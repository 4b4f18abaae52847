/*
 * Payload is a list of lists of GroupGoodsEntry, one nesting level deeper than
 * GroupGoodsSelectTmpResp.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.GroupGoodsEntry;

import java.util.ArrayList;

public class GroupGoodsTmpResp extends BaseResponse<ArrayList<ArrayList<GroupGoodsEntry>>> {
}
