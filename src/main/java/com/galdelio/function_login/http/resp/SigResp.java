package com.galdelio.function_login.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;

/**
 * Response of liveBroadcastHome/universalSig: the IM signature and the IM user it is for.
 */
public class SigResp extends BaseResponse<SigResp.Sig> {
    public static class Sig implements Serializable {
        private String sig;
        private String use;

        public String getSig() { return sig; }

        public String getUse() { return use; }
    }
}
