package com.galdelio.module_home.http.entries;

import java.util.LinkedHashMap;

/**
 * One group of the "hot joining" list. The screen turns it into a GoodsItem through JSON, so it
 * keeps every field the server sends.
 */
public class FieryJoinEntry extends LinkedHashMap<String, Object> {
}
