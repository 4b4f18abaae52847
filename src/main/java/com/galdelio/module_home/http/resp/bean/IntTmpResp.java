package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;

/** An Integer answer (counts). */
public class IntTmpResp extends BaseResponse<Integer> {
}
