/*
 * Response type whose data is read as a List of AppTaskListEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.AppTaskListEntry;

import java.util.List;

public class AppTaskTmpResp extends BaseResponse<List<AppTaskListEntry>> {
}
