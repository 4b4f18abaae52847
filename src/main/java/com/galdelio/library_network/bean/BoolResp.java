/*
 * Concrete BaseResponse subclass with its type argument fixed to Boolean.
 */
package com.galdelio.library_network.bean;

import com.galdelio.library_network.base.BaseResponse;

public class BoolResp extends BaseResponse<Boolean> {


}
