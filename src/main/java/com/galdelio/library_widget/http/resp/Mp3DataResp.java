/*
 * Member-less BaseResponse subclass that fixes the payload type to Mp3DataBean.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.Mp3DataBean;

public class Mp3DataResp extends BaseResponse<Mp3DataBean> {
}
