/*
 * Fixes BaseResponse's type argument to BeanEntry through a concrete subclass with no body.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.BeanEntry;

public class SetIavatarTmpResp extends BaseResponse<BeanEntry> {
}
