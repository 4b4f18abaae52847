/*
 * Response type whose data is read as a List of MyLocalGroupGuildEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.MyLocalGroupGuildEntry;

import java.util.List;

public class MyLocalGroupGuildResp extends BaseResponse<List<MyLocalGroupGuildEntry>> {
}
