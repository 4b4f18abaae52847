// Stand-in for the gift identity interface of the RewardLayout gift-banner library (com.zhangyf.gift,
// not served). The project's OrderedItem implements it; the stand-in RewardLayout reads E()/c(long)
// as the gift's latest refresh time and F() as how long (ms) it stays shown.
package com.zhangyf.gift.a;

public interface a extends Comparable<a> {
    int D();
    long E();
    long F();
    int G();
    int I();
    void J(int count);
    void c(long time);
    void f(int status);
}
