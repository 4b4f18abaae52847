/*
 * Concrete BaseResponse type whose payload is one LiveRoomListEntry, not a list.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LiveRoomListEntry;

public class LiveRoomListTmpResp extends BaseResponse<LiveRoomListEntry> {
}
