/*
 * Response type whose data is read as a List of CertificateEntry.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.CertificateEntry;

import java.util.List;

public class CertificateTmpResp extends BaseResponse<List<CertificateEntry>> {
}
