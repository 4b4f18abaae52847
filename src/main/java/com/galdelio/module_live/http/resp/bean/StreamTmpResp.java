/*
 * Typed response whose payload is a list of StreamUrl entries, fixed through BaseResponse's type
 * argument.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.StreamUrl;

import java.util.ArrayList;

public class StreamTmpResp extends BaseResponse<ArrayList<StreamUrl>> {
}
