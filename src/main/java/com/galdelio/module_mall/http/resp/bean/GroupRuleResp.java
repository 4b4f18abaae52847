/*
 * Response type whose BaseResponse type argument is GroupRuleEntry.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.GroupRuleEntry;

public class GroupRuleResp extends BaseResponse<GroupRuleEntry> {}
