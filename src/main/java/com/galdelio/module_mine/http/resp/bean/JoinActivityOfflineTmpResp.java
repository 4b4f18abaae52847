/*
 * Binds BaseResponse to a single JoinActivityOfflineEntry, so the payload arrives already typed.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.JoinActivityOfflineEntry;

public class JoinActivityOfflineTmpResp extends BaseResponse<JoinActivityOfflineEntry> {

}
