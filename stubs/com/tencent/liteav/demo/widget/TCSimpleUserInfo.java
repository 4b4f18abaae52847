// Stand-in for the LiteAV demo's small user record (the demo module is never published).
package com.tencent.liteav.demo.widget;

public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String headpic;

    public TCSimpleUserInfo(String userid, String nickname, String headpic) {
        this.userid = userid; this.nickname = nickname; this.headpic = headpic;
    }
}
