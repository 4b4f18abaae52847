/*
 * Response whose BaseResponse payload is an ArrayList of UserLiveEntry items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.UserLiveEntry;

import java.util.ArrayList;

public class UserLiveTmpResp extends BaseResponse<ArrayList<UserLiveEntry>> {
}
