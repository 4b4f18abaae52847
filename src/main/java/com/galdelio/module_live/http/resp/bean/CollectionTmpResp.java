/*
 * Concrete BaseResponse type whose payload is a BeansEntry, the same as BeansTmpResp.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.BeansEntry;

public class CollectionTmpResp extends BaseResponse<BeansEntry> {
}
