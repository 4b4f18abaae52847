/*
 * Response whose BaseResponse payload is one VideoListEntry from the widget library's entries.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.VideoListEntry;

public class VideoListTmpResp extends BaseResponse<VideoListEntry> {
}
