/*
 * Response whose BaseResponse payload is one VoteGiftEntry, the same payload type as
 * VoteGiftTmpResp.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.VoteGiftEntry;

public class VoteGiftAnchorTmpResp extends BaseResponse<VoteGiftEntry> {
}
