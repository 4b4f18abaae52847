/*
 * Binds BaseResponse to an ArrayList of UserLiveEntry for responses carrying a list.
 */
package com.galdelio.library_base.http.resp;

import com.galdelio.library_base.http.entries.UserLiveEntry;
import com.galdelio.library_network.base.BaseResponse;

import java.util.ArrayList;

public class UserLiveTmpResp extends BaseResponse<ArrayList<UserLiveEntry>> {

}
