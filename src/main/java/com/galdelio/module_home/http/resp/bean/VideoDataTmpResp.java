/*
 * Binds the generic BaseResponse payload to an ArrayList of VideoDataEntry items rather than to
 * one object.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.VideoDataEntry;

import java.util.ArrayList;

public class VideoDataTmpResp extends BaseResponse<ArrayList<VideoDataEntry>> {
}
