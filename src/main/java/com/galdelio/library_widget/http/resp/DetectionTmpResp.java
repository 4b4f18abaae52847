/*
 * Concrete BaseResponse subclass with DetectionBean fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.DetectionBean;

public class DetectionTmpResp extends BaseResponse<DetectionBean> {
}
