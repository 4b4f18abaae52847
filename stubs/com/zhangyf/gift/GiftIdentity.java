// Stand-in for the gift identity interface of the RewardLayout gift-banner library (com.zhangyf.gift,
// not served). The project's OrderedItem implements it; the stand-in RewardLayout reads
// getRefreshTime()/setRefreshTime(long) as the gift's latest refresh time and F() as how long (ms)
// it stays shown.
package com.zhangyf.gift;

public interface GiftIdentity extends Comparable<GiftIdentity> {
    int D();
    long getRefreshTime();
    long F();
    int G();
    int I();
    void J(int count);
    void setRefreshTime(long time);
    void f(int status);
}
