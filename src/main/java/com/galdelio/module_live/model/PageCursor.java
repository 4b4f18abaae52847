/*
 * Counts pages from 1; resetPage returns to 1, and nextPage adds one without checking maxPages.
 */
package com.galdelio.module_live.model;

public class PageCursor {
    public int maxPages = 30;
    public int currentPage = 1;

    public void nextPage() {
        currentPage++;
    }

    public void resetPage() {
        currentPage = 1;
    }
}
