/*
 * Binds BaseResponse to a single LocalGroupCollectionListEntry; the payload is one object, not a
 * list.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.LocalGroupCollectionListEntry;

public class LocalGroupCollectionListTmpResp extends BaseResponse<LocalGroupCollectionListEntry> {

}
