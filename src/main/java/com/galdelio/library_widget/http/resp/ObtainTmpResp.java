/*
 * Response wrapper whose payload is an ArrayList of ObtainEntry.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_widget.http.entries.ObtainEntry;

public class ObtainTmpResp extends BaseResponse<java.util.ArrayList<ObtainEntry>> {
}
