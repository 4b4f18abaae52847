/*
 * Binds BaseResponse to a List of RepairOrderEntry and also declares Serializable, so instances
 * fit where a Serializable type is required.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.RepairOrderEntry;

import java.io.Serializable;
import java.util.List;

public class RepairOrderTmpResp extends BaseResponse<List<RepairOrderEntry>> implements Serializable {
}
