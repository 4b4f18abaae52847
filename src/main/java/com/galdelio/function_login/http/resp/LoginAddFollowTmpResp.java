package com.galdelio.function_login.http.resp;

import com.galdelio.library_network.base.BaseResponse;

/**
 * Response of home/personal/addFollow; the caller reads only success or failure.
 */
public class LoginAddFollowTmpResp extends BaseResponse<Object> {
}
