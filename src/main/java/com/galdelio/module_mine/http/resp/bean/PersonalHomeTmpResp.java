/*
 * Fixes BaseResponse's type argument to PersonalHomeEntry, so that payload has a named response
 * class.
 */
package com.galdelio.module_mine.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_mine.http.entries.PersonalHomeEntry;

public class PersonalHomeTmpResp extends BaseResponse<PersonalHomeEntry> {
}
