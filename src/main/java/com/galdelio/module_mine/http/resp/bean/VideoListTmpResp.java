/*
 * Fixes BaseResponse's type argument to VideoListEntry, which comes from the widget library rather
 * than this module's entries package.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.VideoListEntry;

public class VideoListTmpResp extends BaseResponse<VideoListEntry> {
}
