/*
 * Response type whose BaseResponse type argument is AppTaskDatailEntry.
 */
package com.galdelio.module_mall.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mall.http.entries.AppTaskDatailEntry;

public class AppTaskDatailTmpResp extends BaseResponse<AppTaskDatailEntry> {}
