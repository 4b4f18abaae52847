package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.FindPostListEntry;

import java.util.List;

public class FindPostListTmpResp extends BaseResponse<List<FindPostListEntry>> {
}
