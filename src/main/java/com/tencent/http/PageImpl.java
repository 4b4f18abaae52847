/*
 * Counts pages from 1, with size defaulting to 30; isZeroPage is true only at page 1.
 */
package com.tencent.http;

public class PageImpl {

    public int size=30,zeroPage=1;

    public boolean isZeroPage(){
        return zeroPage==1;
    }
    public void nextZeroPage(){
        zeroPage++;
    }
    public void resetZero(){
        zeroPage=1;
    }
}
