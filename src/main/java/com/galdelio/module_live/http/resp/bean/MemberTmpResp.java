/*
 * Concrete BaseResponse type whose payload is an ArrayList of MemberEntry.
 */
package com.galdelio.module_live.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_live.http.entries.MemberEntry;

import java.util.ArrayList;

public class MemberTmpResp extends BaseResponse<ArrayList<MemberEntry>> {
}
