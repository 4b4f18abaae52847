/*
 * Fixes BaseResponse's type argument to NewsInfoEntry, giving that payload a named response class.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.NewsInfoEntry;

public class NewsTmpResp extends BaseResponse<NewsInfoEntry> {
}
