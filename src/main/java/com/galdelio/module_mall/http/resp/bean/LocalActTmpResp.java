/*
 * Response type whose BaseResponse type argument is a LocalActivityBean from the widget library.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.LocalActivityBean;

public class LocalActTmpResp extends BaseResponse<LocalActivityBean> {}
