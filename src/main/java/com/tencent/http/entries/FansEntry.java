package com.tencent.http.entries;

import java.io.Serializable;

/**
 * The anchor's fans answer (read as a whole).
 */
public class FansEntry implements Serializable {

}
