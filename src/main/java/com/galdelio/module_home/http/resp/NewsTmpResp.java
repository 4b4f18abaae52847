/*
 * Binds the base response's type parameter to NewsInfoEntry, adding nothing else.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.NewsInfoEntry;

public class NewsTmpResp extends BaseResponse<NewsInfoEntry> {
}
