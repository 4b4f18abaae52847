/*
 * Binds BaseResponse's payload type to PresentEntry through a concrete, body-less subclass.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.PresentEntry;

public class PresentTmpResp extends BaseResponse<PresentEntry> {
}
