// Stand-in for the Tencent IM SDK (com.tencent.imsdk 5.1.62 is served but needs its native library,
// a device and Tencent's IM servers); see V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupMemberInfoResult {
    private final long nextSeq;
    private final List<V2TIMGroupMemberFullInfo> memberInfoList;

    V2TIMGroupMemberInfoResult(long nextSeq, List<V2TIMGroupMemberFullInfo> memberInfoList) {
        this.nextSeq = nextSeq; this.memberInfoList = memberInfoList;
    }

    public long getNextSeq() { return nextSeq; }
    public List<V2TIMGroupMemberFullInfo> getMemberInfoList() { return memberInfoList; }
}
