package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.MessageEntry;

import java.util.ArrayList;

/**
 * 系统通知
 */
public class MessageTmpResp extends BaseResponse<ArrayList<MessageEntry>> {

}
