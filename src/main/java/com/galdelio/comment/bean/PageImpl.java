/*
 * Page counter starting at page 1 with size 30. nextZeroPage advances it; resetZero returns it to
 * 1.
 */
package com.galdelio.comment.bean;

public class PageImpl {
    public int size = 30;
    public int zeroPage = 1;

    public boolean isZeroPage() {

        return zeroPage == 1;
    }

    public void nextZeroPage() {
        zeroPage++;
    }

    public void resetZero() {
        zeroPage = 1;
    }
}
