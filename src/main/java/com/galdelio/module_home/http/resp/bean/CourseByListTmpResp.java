/*
 * Response type whose data is read as one CourseListEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.CourseListEntry;

public class CourseByListTmpResp extends BaseResponse<CourseListEntry> {
}
