package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GetDataFromLinkBean;

//根据链接获取相关数据
public class GetDataFromLinkTmpResp extends BaseResponse<GetDataFromLinkBean> {
}
