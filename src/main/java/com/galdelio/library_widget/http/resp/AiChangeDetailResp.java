/*
 * Concrete BaseResponse subclass carrying an AiChangeDetailBean as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.AiChangeDetailBean;

public class AiChangeDetailResp  extends BaseResponse<AiChangeDetailBean> {
}
