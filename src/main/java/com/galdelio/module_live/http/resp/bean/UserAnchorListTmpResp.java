/*
 * Response whose BaseResponse payload is an ArrayList of UserAnchorListEntry items.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.UserAnchorListEntry;

import java.util.ArrayList;

public class UserAnchorListTmpResp extends BaseResponse<ArrayList<UserAnchorListEntry>> {
}
