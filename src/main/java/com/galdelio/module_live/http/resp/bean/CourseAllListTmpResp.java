/*
 * Concrete BaseResponse type whose payload is an ArrayList of CourseAllListEntry items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.CourseAllListEntry;

import java.util.ArrayList;

public class CourseAllListTmpResp extends BaseResponse<ArrayList<CourseAllListEntry>> {
}
