/*
 * Concrete BaseResponse type whose payload is one BeansEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.BeansEntry;

public class BeansTmpResp extends BaseResponse<BeansEntry> {
}
