package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class FieryJoinEntry implements Serializable {
}
