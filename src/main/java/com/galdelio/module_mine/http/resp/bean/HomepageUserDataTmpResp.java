package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.HomepageUserDataEntry;

/**
 * 个人主页
 */
public class HomepageUserDataTmpResp extends BaseResponse<HomepageUserDataEntry> {

}
