/*
 * Binds BaseResponse to a single AddInvoiceTitleEntry, so the payload arrives already typed.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.AddInvoiceTitleEntry;

public class AddInvoiceTitleTmpResp extends BaseResponse<AddInvoiceTitleEntry> {

}
