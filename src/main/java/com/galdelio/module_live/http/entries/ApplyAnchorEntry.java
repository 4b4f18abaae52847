package com.galdelio.module_live.http.entries;

import java.io.Serializable;

/**
 * The answer of an anchor application (read as a whole).
 */
public class ApplyAnchorEntry implements Serializable {

}
