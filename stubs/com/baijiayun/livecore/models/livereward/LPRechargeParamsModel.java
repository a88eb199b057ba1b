// Stand-in for the live-class SDK's model LPRechargeParamsModel: a plain value.
package com.baijiayun.livecore.models.livereward;

/** The payment parameters of a recharge order (WeChat pay fields). */
public class LPRechargeParamsModel {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageField;
    public String noncestr;
    public String timestamp;
    public String sign;
    public String code;
}
