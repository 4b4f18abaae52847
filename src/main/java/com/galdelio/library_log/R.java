package com.galdelio.library_log;

public final class R {
    private R() {
    }

}
