/*
 * Fixes BaseResponse's type parameter to SolitaireEntry and adds nothing else.
 */
package com.tencent.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.tencent.http.entries.SolitaireEntry;

public class SolitaireResp extends BaseResponse<SolitaireEntry> {
}
