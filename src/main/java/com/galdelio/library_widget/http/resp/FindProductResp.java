/*
 * Concrete BaseResponse subclass with FindProductEntity fixed as its payload type.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.FindProductEntity;

public class FindProductResp extends BaseResponse<FindProductEntity> {
}
