/*
 * Response wrapper whose data payload is a MyUnionIsJoinEntry from module_home.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.MyUnionIsJoinEntry;

public class MyUnionIsJoinResp extends BaseResponse<MyUnionIsJoinEntry> {
}
