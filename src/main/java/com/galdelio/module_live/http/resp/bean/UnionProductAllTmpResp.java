/*
 * Response whose BaseResponse payload is one UnionProductAllEntry object, not a list.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.UnionProductAllEntry;

public class UnionProductAllTmpResp extends BaseResponse<UnionProductAllEntry> {
}
