package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.WinningRecordEntry;

/**
 * Fixes BaseResponse's type argument to WinningRecordEntry, wrapping the entry type rather than
 * the plain WinningRecordResp bean.
 */
public class WinningRecordTmpResp extends BaseResponse<WinningRecordEntry> {
}
