// Stand-in for the Gensee live SDK's room login answer: site, conference, user and the red envelope
// service addresses.
package com.gensee.entity;

public class LoginResEntity {
    private long siteId;
    private String confId;
    private long userId;
    private String nickName;
    private String servicetype;
    private String albServer;
    private String redPacketApi;

    public long getSiteId() { return siteId; }
    public String getConfId() { return confId; }
    public long getUserId() { return userId; }
    public String getNickName() { return nickName; }
    public String getServicetype() { return servicetype; }
    public String getAlbServer() { return albServer; }
    public String getRedPacketApi() { return redPacketApi; }
}
