/*
 * Binds the generic BaseResponse payload to a single myCollectionEntry object.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.myCollectionEntry;

public class myCollectionTitleTmpResp extends BaseResponse<myCollectionEntry> {
}
