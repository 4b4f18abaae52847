package com.galdelio.library_base.http.entries;

import java.io.Serializable;

/**
 * A live studio.
 */
public class BaseStudioEntry implements Serializable {
}
