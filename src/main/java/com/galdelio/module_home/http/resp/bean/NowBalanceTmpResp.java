package com.galdelio.module_home.http.resp.bean;

/** The balance answer under the name some screens import; the same as resp.NowBalanceTmpResp. */
public class NowBalanceTmpResp extends com.galdelio.module_home.http.resp.NowBalanceTmpResp {
}
