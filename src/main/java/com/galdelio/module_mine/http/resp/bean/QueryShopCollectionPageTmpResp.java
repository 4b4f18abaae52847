/*
 * Fixes BaseResponse's type argument to QueryShopCollectionPageEntry, giving that single-object
 * payload its own named response class.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.QueryShopCollectionPageEntry;

public class QueryShopCollectionPageTmpResp extends BaseResponse<QueryShopCollectionPageEntry> {
}
