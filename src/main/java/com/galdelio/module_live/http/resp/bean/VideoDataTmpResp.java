/*
 * Response whose BaseResponse payload is an ArrayList of VideoDataEntry items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.VideoDataEntry;

import java.util.ArrayList;

public class VideoDataTmpResp extends BaseResponse<ArrayList<VideoDataEntry>> {
}
