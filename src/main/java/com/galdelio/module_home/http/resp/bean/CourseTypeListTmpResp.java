/*
 * Response type whose data is read as a List of CourseTypeListEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.CourseTypeListEntry;

import java.util.List;

public class CourseTypeListTmpResp extends BaseResponse<List<CourseTypeListEntry>> {
}
