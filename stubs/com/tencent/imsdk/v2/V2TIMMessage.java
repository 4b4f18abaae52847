// Stand-in for the Tencent IM SDK (com.tencent.imsdk 5.1.62 is served but needs its native library,
// a device and Tencent's IM servers); see V2TIMManager.
// A message as the stand-in keeps it: text, or custom data with a description and extension.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    String msgID, sender, nickName, faceUrl, userID, groupID, text, description;
    byte[] customData, extension;
    long timestamp = System.currentTimeMillis() / 1000;

    public String getMsgID() { return msgID; }
    public String getSender() { return sender; }
    public String getNickName() { return nickName; }
    public String getFaceUrl() { return faceUrl; }
    /** The peer of a one-to-one message (userID keeps its receiver); null for a group message. */
    public String getUserID() { return groupID != null ? null : isSelf() ? userID : sender; }
    public String getGroupID() { return groupID; }
    public long getTimestamp() { return timestamp; }
    /** Whether the signed-in user sent it. */
    public boolean isSelf() { return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser()); }
    public String getText() { return text; }
    public byte[] getCustomData() { return customData; }
    public String getDescription() { return description; }
    public byte[] getExtension() { return extension; }

    public static V2TIMMessage text(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.text = text;
        return message;
    }

    public static V2TIMMessage custom(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = new V2TIMMessage();
        message.customData = data; message.description = description; message.extension = extension;
        return message;
    }
}
