/*
 * Concrete BaseResponse type whose payload is an ArrayList of LivePlanItem.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.LivePlanItem;

import java.util.ArrayList;

public class LivePlanResp extends BaseResponse<ArrayList<LivePlanItem>> {
}
