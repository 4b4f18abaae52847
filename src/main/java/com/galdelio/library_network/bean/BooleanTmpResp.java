package com.galdelio.library_network.bean;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;

/***
 * 返回boolean值
 */
public class BooleanTmpResp extends BaseResponse<Boolean> implements Serializable {

}
