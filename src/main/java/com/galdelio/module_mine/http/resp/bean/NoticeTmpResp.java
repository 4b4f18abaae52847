/*
 * Binds BaseResponse's payload type to an ArrayList of NoticeEntry, for responses that carry a
 * list.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.NoticeEntry;

import java.util.ArrayList;

public class NoticeTmpResp extends BaseResponse<ArrayList<NoticeEntry>> {
}
