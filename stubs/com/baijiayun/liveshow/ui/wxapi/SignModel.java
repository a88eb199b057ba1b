// Stand-in for the live-show UI's WeChat Pay order signature (com.baijiayun.liveshow.ui.wxapi.SignModel):
// the fields the room fills from the server's recharge parameters.
package com.baijiayun.liveshow.ui.wxapi;

public class SignModel {
    public String appId;
    public String mchId;
    public String prepayId;
    public String orderExtend;
    public String noncestr;
    public String timestamp;
    public String sign;
}
