package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.myCollectionEntry;

/**
 * Fixes BaseResponse's type argument to myCollectionEntry through a concrete subclass with no
 * body.
 */
public class myCollectionTitleTmpResp extends BaseResponse<myCollectionEntry> {
}
