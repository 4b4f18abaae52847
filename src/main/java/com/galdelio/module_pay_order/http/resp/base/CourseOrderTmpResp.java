/*
 * Concrete BaseResponse subclass carrying a CourseOrderEntry payload.
 */
package com.galdelio.module_pay_order.http.resp.base;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_pay_order.http.entries.CourseOrderEntry;

public class CourseOrderTmpResp extends BaseResponse<CourseOrderEntry> {
}
