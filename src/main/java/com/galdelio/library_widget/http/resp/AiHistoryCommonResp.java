/*
 * Concrete BaseResponse subclass carrying an AiHistoryCommonBean as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.AiHistoryCommonBean;

public class AiHistoryCommonResp extends BaseResponse<AiHistoryCommonBean> {
}
