package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class TopRightsEntry implements Serializable {
}
