/*
 * Holds two strings, sig and use, each null until set, with no checks or logic.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class SigEntry implements Serializable {

    private String sig;
    private String use;

    public String getSig() {
        return sig;
    }

    public String getUse() {
        return use;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setUse(String use) {
        this.use = use;
    }
}
