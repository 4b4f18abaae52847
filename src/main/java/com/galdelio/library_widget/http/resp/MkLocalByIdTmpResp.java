/*
 * Concrete BaseResponse subclass with LocalActivityBean fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.LocalActivityBean;

public class MkLocalByIdTmpResp extends BaseResponse<LocalActivityBean> {
}
