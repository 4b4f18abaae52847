/*
 * Immutable holder for a single url string set at construction.
 */
package com.galdelio.module_home.event;

public class UrlParam {

    public final String url;

    public UrlParam(String url) {
        this.url = url;
    }
}
