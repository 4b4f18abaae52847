package com.galdelio.library_widget.api;

/**
 * Page cursor for paged lists, starting at page 1. The page number is kept under each of the
 * names the screens read; next() and reset() move them all together.
 */
public class PageCounter {
    public int pageSize = 10;
    public int pageNumber = 1;
    public int pageNum = 1;
    public int pageNo = 1;
    public int currentPage = 1;
    public int current = 1;
    public int page = 1;

    private void set(int number) {
        pageNumber = pageNum = pageNo = currentPage = current = page = number;
    }

    public void next() {
        set(pageNumber + 1);
    }

    public void nextPage() {
        next();
    }

    public void reset() {
        set(1);
    }

    public void resetPage() {
        reset();
    }
}
