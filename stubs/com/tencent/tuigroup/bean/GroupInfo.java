// Stand-in for Tencent TUIKit (not served; its chat runs on the Tencent IM SDK, which is replaced by
// the IM stand-in in com.tencent.imsdk.v2). Only what the app calls.
package com.tencent.tuigroup.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupInfo implements Serializable {
    private String id;
    private long nextSeq;
    private final List<GroupMemberInfo> memberDetails = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public long getNextSeq() { return nextSeq; }
    public void setNextSeq(long nextSeq) { this.nextSeq = nextSeq; }
    public List<GroupMemberInfo> getMemberDetails() { return memberDetails; }
}
