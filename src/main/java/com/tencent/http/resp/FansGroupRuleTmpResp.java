/*
 * Fixes BaseResponse's type parameter to an ArrayList of FansGroupRuleEntry, adding no members.
 */
package com.tencent.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.tencent.http.entries.FansGroupRuleEntry;

import java.util.ArrayList;

public class FansGroupRuleTmpResp extends BaseResponse<ArrayList<FansGroupRuleEntry>> {
}
