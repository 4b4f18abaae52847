/*
 * Response type whose data is read as a List of PopularSearchesEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.PopularSearchesEntry;

import java.util.List;

public class PopularSearchesTmpResp extends BaseResponse<List<PopularSearchesEntry>> {
}
