/*
 * Binds the generic BaseResponse payload to a single UnionDetailEntry object.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.UnionDetailEntry;

public class UnionDetailResp extends BaseResponse<UnionDetailEntry> {
}
