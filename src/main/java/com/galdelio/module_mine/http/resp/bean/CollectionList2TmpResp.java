/*
 * Binds BaseResponse to a single CollectionList2Entry; the payload is one object, not a list.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.CollectionList2Entry;

public class CollectionList2TmpResp extends BaseResponse<CollectionList2Entry> {

}
