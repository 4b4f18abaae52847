/*
 * Binds BaseResponse to one VipMembersBean as its typed payload.
 */
package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.VipMembersBean;

public class VipMembersResp extends BaseResponse<VipMembersBean> {

}
