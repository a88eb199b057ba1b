package com.ralronex.wujiaxinli.module.vip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's membership: name, picture, validity, whether it ran out (memberOverdueStatus) and the
 * cards on sale.
 */
public class VipResultBean implements Serializable {
    public String userNickname;
    public String userIcon;
    public String memberValidity;
    public int memberOverdueStatus;
    public List<GoodsInfosBean> goodsInfos;

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getMemberValidity() {
        return memberValidity;
    }

    public int getMemberOverdueStatus() {
        return memberOverdueStatus;
    }

    public List<GoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }
}
