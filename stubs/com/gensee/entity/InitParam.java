// Stand-in for the Gensee live SDK's room parameters: site, room number or id, account, passwords,
// nickname, service kind; handed to the players through an Intent.
package com.gensee.entity;

import com.gensee.common.ServiceType;

import java.io.Serializable;

public class InitParam implements Serializable {
    private String domain;
    private String number;
    private String liveId;
    private String loginAccount;
    private String loginPwd;
    private String nickName;
    private String k;
    private long userId;
    private String vodPwd;
    private String joinPwd;
    private ServiceType serviceType = ServiceType.WEBCAST;
    private int httpPort = 80;
    private int websocketPort;
    private boolean download;
    private String userData;
    private String groupCode;

    public String getDomain() { return domain; }
    public void setDomain(String domain) { this.domain = domain; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getLiveId() { return liveId; }
    public void setLiveId(String liveId) { this.liveId = liveId; }
    public String getLoginAccount() { return loginAccount; }
    public void setLoginAccount(String loginAccount) { this.loginAccount = loginAccount; }
    public void setLoginPwd(String loginPwd) { this.loginPwd = loginPwd; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public void setK(String k) { this.k = k; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public void setVodPwd(String vodPwd) { this.vodPwd = vodPwd; }
    public void setJoinPwd(String joinPwd) { this.joinPwd = joinPwd; }
    public ServiceType getServiceType() { return serviceType; }
    public void setServiceType(ServiceType serviceType) { this.serviceType = serviceType; }
    public int getHttpPort() { return httpPort; }
    public int getWebsocketPort() { return websocketPort; }
    public boolean isDownload() { return download; }
    public void setDownload(boolean download) { this.download = download; }
    public String getUserData() { return userData; }
    public String getGroupCode() { return groupCode; }

    public String getVodDomain() {
        return domain;
    }
}
