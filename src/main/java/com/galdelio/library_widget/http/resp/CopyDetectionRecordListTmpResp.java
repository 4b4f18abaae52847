/*
 * BaseResponse subclass whose payload is a single CopyDetectionRecordEntry object rather than a
 * collection.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.CopyDetectionRecordEntry;

public class CopyDetectionRecordListTmpResp extends BaseResponse<CopyDetectionRecordEntry> {
}
