/*
 * Binds BaseResponse to a SigEntry payload and adds no members.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.SigEntry;

public class SigResp extends BaseResponse<SigEntry> {

}
