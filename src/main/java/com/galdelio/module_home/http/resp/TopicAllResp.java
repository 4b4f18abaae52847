/*
 * Binds BaseResponse to a TopicAllEntry payload and adds no members.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.TopicAllEntry;

public class TopicAllResp extends BaseResponse<TopicAllEntry> {
}
