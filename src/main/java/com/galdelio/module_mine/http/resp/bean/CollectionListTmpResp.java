/*
 * Binds BaseResponse to one CollectionListEntry object rather than a list.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.CollectionListEntry;

public class CollectionListTmpResp extends BaseResponse<CollectionListEntry> {
}
