/*
 * Binds the generic BaseResponse payload to an ArrayList of VipEntry items.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.VipEntry;

import java.util.ArrayList;

public class VipTmpResp extends BaseResponse<ArrayList<VipEntry>> {
}
