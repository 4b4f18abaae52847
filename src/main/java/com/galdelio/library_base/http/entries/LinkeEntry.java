package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * A user's personal homepage details.
 */
public class LinkeEntry implements Serializable {
}
