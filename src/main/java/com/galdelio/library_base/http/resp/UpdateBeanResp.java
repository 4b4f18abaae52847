/*
 * Binds BaseResponse to UpdateAppBean as its typed payload.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_base.http.entries.UpdateAppBean;
import com.galdelio.library_network.base.BaseResponse;

public class UpdateBeanResp extends BaseResponse<UpdateAppBean> {
}
