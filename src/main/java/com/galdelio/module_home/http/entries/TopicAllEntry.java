package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class TopicAllEntry implements Serializable {
}
