/*
 * Binds the generic BaseResponse to an IncomeSummary payload and adds nothing.
 */
package com.galdelio.module_live.model2;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.model.IncomeSummary;

public class CourseResponse extends BaseResponse<IncomeSummary> {
}
