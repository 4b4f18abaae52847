/*
 * Response type binding the BaseResponse type argument to a single ActivityOfflineDetailEntry.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.ActivityOfflineDetailEntry;

public class ActivityOfflineDetailTmpResp extends BaseResponse<ActivityOfflineDetailEntry> {
}
