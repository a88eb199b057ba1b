/*
 * Applies each VIP info response to the VIP screen. A failure or empty data only shows the server
 * message as a toast. A valid result fills the price list and refreshes the price views, then
 * loads the avatar and nickname and styles the header by membership status. After that it logs a
 * page-load analytics event tagged with the activity's sourceFrom. Whatever the outcome, a running
 * pull-to-refresh is finished at the end.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.vip.bean.VipResultBean;

class VipActivity$3 implements Observer {

    public final VipActivity activity;

    public VipActivity$3(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseEntity baseEntity = (BaseEntity) o;
        if (!baseEntity.isSuccess() || baseEntity.getData() == null) {
            // DEFAULT_CODE (0) is passed through as the first toast argument, and the text comes
            // from the server message.
            ToastUtil.showToast(VipActivity.DEFAULT_CODE, baseEntity.getMessage());
        } else {
            VipResultBean vipResultBean = (VipResultBean) baseEntity.getData();
            if (vipResultBean != null) {
                this.activity.priceAdapter.setNewData(vipResultBean.getGoodsInfos());
                // This runs after the new price list is set, so a selection taken from the intent
                // before the data arrived can now resolve to a real item.
                this.activity.updatePriceView();
                // R.mipmap.test_recommend_list is passed as the fallback image for the avatar.
                ShowImageUtils.loadCircleImage(this.activity.contextActivity, this.activity.userAvatarView, vipResultBean.getUserIcon(), R.mipmap.test_recommend_list);
                this.activity.userNameView.setText(vipResultBean.getUserNickname());
                // Status 0 means not yet a member: gold colours, yellow diamond and an "open now"
                // label. Status 1 shows the validity date with the same gold styling and a "renew"
                // label. Status 2 shows "expired" in gray with the gray diamond and "renew". Any
                // other value leaves the previous text and colours in place.
                switch (vipResultBean.getMemberOverdueStatus()) {
                    case 0:
                        this.activity.descView.setText("暂未开通示例VIP会员");
                        this.activity.userNameView.setTextColor(this.activity.getColor(R.color.color_fdcb89));
                        this.activity.descView.setTextColor(this.activity.getColor(R.color.color_fdcb89));
                        this.activity.diamondView.setImageResource(R.drawable.img_vip_diamond_yelow);
                        this.activity.payButton.setText("立即开通");
                        break;
                    case 1:
                        this.activity.descView.setText("有效期:" + vipResultBean.getMemberValidity());
                        this.activity.userNameView.setTextColor(this.activity.getColor(R.color.color_fdcb89));
                        this.activity.descView.setTextColor(this.activity.getColor(R.color.color_fdcb89));
                        this.activity.diamondView.setImageResource(R.drawable.img_vip_diamond_yelow);
                        this.activity.payButton.setText("续费会员");
                        break;
                    case 2:
                        this.activity.descView.setText("已过期");
                        this.activity.userNameView.setTextColor(this.activity.getColor(R.color.color_E4E4E4));
                        this.activity.descView.setTextColor(this.activity.getColor(R.color.color_E4E4E4));
                        this.activity.diamondView.setImageResource(R.drawable.img_vip_diamond_gray);
                        this.activity.payButton.setText("续费会员");
                        break;
                }
                vipResultBean.getMemberOverdueStatus();
                // sourceFrom is "other" unless the launching intent supplied a non-empty "from"
                // extra.
                AnalyticsApi.trackEventWithPairs("psy_vip_pageonload", "vip", new Pair<>("s_refer_btn_content", this.activity.sourceFrom));
            }
        }
        // This sits outside the success branch, so the refresh spinner stops after failures as
        // well.
        if (this.activity.refreshLayout != null) {
            this.activity.refreshLayout.finishRefresh();
        }
    }
}
