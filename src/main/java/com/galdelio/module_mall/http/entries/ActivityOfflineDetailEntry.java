package com.galdelio.module_mall.http.entries;

import java.io.Serializable;

/** The detail of an offline activity; nothing of it is read. */
public class ActivityOfflineDetailEntry implements Serializable {
}
