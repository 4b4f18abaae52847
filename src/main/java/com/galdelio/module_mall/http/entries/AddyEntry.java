package com.galdelio.module_mall.http.entries;

import java.io.Serializable;

/** The answer of an add call; nothing of it is read. */
public class AddyEntry implements Serializable {
}
