// Stand-in for the MLVB demo's user-signature helper (the demo signs with Tencent's secret key for
// Tencent's servers, which can't be had). The signature is made from the user id; the stand-in IM
// accepts it as that user's identity.
package com.tencent.liteav.demo.liveroom.debug;

public class GenerateTestUserSig {
    public static String genTestUserSig(String userId) {
        return "usersig-" + userId;
    }
}
