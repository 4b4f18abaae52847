/*
 * Binds BaseResponse to a List of WalletEntry and also declares Serializable, so instances fit
 * where Serializable is required.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.WalletEntry;

import java.io.Serializable;
import java.util.List;

public class WalletTmpResp extends BaseResponse<List<WalletEntry>> implements Serializable {
}
