/*
 * Binds BaseResponse to an ArrayList of LivePreResp, the list form of LivePreTmp2Resp.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.LivePreResp;

import java.util.ArrayList;

public class LivePreTmpResp extends BaseResponse<ArrayList<LivePreResp>> {

}
