/*
 * Concrete BaseResponse subclass carrying an AiHistoryDetailBean as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.AiHistoryDetailBean;

public class AiHistoryDetailResp extends BaseResponse<AiHistoryDetailBean> {
}
