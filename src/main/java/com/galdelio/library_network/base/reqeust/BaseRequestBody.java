/*
 * Empty Serializable base that every BaseRequest body type must extend.
 */
package com.galdelio.library_network.base.reqeust;

import java.io.Serializable;

public class BaseRequestBody implements Serializable {

    private static final long serialVersionUID = 4366972270844749938L;
}
