package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.GetLinkCopyWritingEntry;

//根据链接生成推广文案
public class GetLinkCopyWritingTmpResp extends BaseResponse<GetLinkCopyWritingEntry> {
}
