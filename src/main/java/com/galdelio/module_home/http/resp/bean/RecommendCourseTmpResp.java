/*
 * Response type whose data is read as a List of RecommendCourseEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.RecommendCourseEntry;

import java.util.List;

public class RecommendCourseTmpResp extends BaseResponse<List<RecommendCourseEntry>> {
}
