/*
 * Concrete BaseResponse type whose payload is one LiveCourseEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.LiveCourseEntry;

public class LiveCourseTmpResp extends BaseResponse<LiveCourseEntry> {
}
