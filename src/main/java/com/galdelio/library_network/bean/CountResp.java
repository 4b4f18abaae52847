/*
 * Names BaseResponse<Integer> as its own class, adding no members.
 */
package com.galdelio.library_network.bean;

import com.galdelio.library_network.base.BaseResponse;

public class CountResp extends BaseResponse<Integer> {

}
