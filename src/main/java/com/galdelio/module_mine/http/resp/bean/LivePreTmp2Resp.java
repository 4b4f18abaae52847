/*
 * Binds BaseResponse to a single LivePreResp; LivePreTmpResp holds a list of them.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.LivePreResp;

public class LivePreTmp2Resp extends BaseResponse<LivePreResp> {

}
