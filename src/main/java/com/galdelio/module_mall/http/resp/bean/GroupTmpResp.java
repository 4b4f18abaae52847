/*
 * Response type whose BaseResponse type argument is GroupEntry.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.GroupEntry;

public class GroupTmpResp extends BaseResponse<GroupEntry> {}
