/*
 * Concrete BaseResponse type whose payload is one RecentNoteEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.RecentNoteEntry;

public class RecentNoteTmpResp extends BaseResponse<RecentNoteEntry> {
}
