/*
 * Binds BaseResponse to a String payload and also declares Serializable on the subclass.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;

public class UserInfoTmpResp extends BaseResponse<String> implements Serializable {
}
