/*
 * Response type whose data is read as one StoreEntry, with a toString that prints the whole
 * answer.
 */
package com.galdelio.module_home.http.resp.bean;

import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.module_home.http.entries.StoreEntry;

public class StoreTmpResp extends BaseResponse<StoreEntry> {
    @Override
    public String toString() {
        // The data part is printed through StoreEntry's own toString, or as null when absent.
        return "StoreTmpResp{errorCode=" + getErrorCode() + ", message=" + getMessage() + ", data=" + getData() + "}";
    }
}
