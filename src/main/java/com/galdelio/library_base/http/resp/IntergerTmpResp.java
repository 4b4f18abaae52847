/*
 * Binds BaseResponse to Integer for responses whose payload is a number.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_network.base.BaseResponse;

public class IntergerTmpResp extends BaseResponse<Integer> {
}
