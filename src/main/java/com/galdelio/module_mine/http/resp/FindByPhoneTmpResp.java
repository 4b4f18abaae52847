package com.galdelio.module_mine.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.FindByPhoneEntry;

public class FindByPhoneTmpResp extends BaseResponse<FindByPhoneEntry> {

}
