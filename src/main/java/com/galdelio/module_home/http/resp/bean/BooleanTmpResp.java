package com.galdelio.module_home.http.resp.bean;

/** The Boolean answer as the home screens name it; the shared one is library_network's. */
public class BooleanTmpResp extends com.galdelio.library_network.bean.BooleanTmpResp {
}
