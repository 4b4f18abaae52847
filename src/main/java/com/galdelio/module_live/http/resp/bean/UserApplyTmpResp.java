package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.ApplyAnchorEntry;

/**
 * description: 申请成为主播
 */
public class UserApplyTmpResp extends BaseResponse<ApplyAnchorEntry> {
}
