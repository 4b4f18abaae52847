/*
 * Concrete BaseResponse subclass with HangClassCourseEntry fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.HangClassCourseEntry;

public class HangClassCourseResp  extends BaseResponse<HangClassCourseEntry>{
}
