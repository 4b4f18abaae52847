/*
 * Binds BaseResponse to one FocusEntry as its typed payload.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.FocusEntry;

public class FocusTmpResp extends BaseResponse<FocusEntry> {

}
