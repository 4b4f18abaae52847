/*
 * Concrete, member-less BaseResponse subclass with IsOpenLocalGroupEntry as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.IsOpenLocalGroupEntry;

public class IsOpenLocalGroupResp extends BaseResponse<IsOpenLocalGroupEntry> {
}
