package com.galdelio.module_live.http.entries;

import java.io.Serializable;

/**
 * The answer of a like / collect call (read as a whole).
 */
public class LikedEntry implements Serializable {

}
