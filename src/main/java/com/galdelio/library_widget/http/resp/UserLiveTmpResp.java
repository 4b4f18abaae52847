/*
 * Response wrapper whose payload is an ArrayList of UserLiveEntry.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.UserLiveEntry;

import java.util.ArrayList;

public class UserLiveTmpResp extends BaseResponse<ArrayList<UserLiveEntry>> {
}
