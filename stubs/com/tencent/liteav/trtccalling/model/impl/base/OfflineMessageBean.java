// Stand-in for the TUICalling kit: the payload of an offline push, as read from its JSON.
package com.tencent.liteav.trtccalling.model.impl.base;

public class OfflineMessageBean {
    public int version;
    public int chatType;
    public int action;
    public String sender;
    public int eventType;
    public int messageType;
    public String link;
    public String imId;
}
