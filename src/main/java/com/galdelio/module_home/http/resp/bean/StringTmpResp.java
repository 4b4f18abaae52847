package com.galdelio.module_home.http.resp.bean;

/** The String answer as the home screens name it; the shared one is library_base's. */
public class StringTmpResp extends com.galdelio.library_base.http.resp.StringTmpResp {
}
