/*
 * BaseResponse subclass whose payload is an ArrayList of FindUserLabelReq objects from the request
 * package.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.req.FindUserLabelReq;

import java.util.ArrayList;

public class FindUserLabelTmpResp extends BaseResponse<ArrayList<FindUserLabelReq>> {
}
