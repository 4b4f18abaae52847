/*
 * Concrete BaseResponse type whose payload is one CourseOrderEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.CourseOrderEntry;

public class CourseOrderTmpResp extends BaseResponse<CourseOrderEntry> {
}
