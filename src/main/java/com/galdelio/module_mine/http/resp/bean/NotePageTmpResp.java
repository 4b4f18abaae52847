/*
 * Fixes BaseResponse's type argument to NotePageEntry, giving that payload its own response class.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.NotePageEntry;

public class NotePageTmpResp extends BaseResponse<NotePageEntry> {
}
