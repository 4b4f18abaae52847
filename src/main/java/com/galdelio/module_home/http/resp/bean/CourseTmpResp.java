package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.CourseEntry;

/** A page of study tours (app/studyTour/getRecent). */
public class CourseTmpResp extends BaseResponse<CourseEntry> {
}
