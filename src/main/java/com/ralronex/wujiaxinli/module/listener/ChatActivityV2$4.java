package com.ralronex.wujiaxinli.module.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.common.stat.AnalyticsApi;

class ChatActivityV2$4 extends ViewPager2.OnPageChangeCallback {
    public final ChatActivityV2 activity;

    public ChatActivityV2$4(final ChatActivityV2 activity) {
        this.activity = activity;
    }

    /**
     * A page change first asks to switch notifications on (see showPushDialog). Tab colours are
     * switched on every page change. Page 1 also logs the call-page event and
     * passes true to animateHeaderVisibility.
     */
    @Override
    public final void onPageSelected(final int position) {
        super.onPageSelected(position);

        ChatActivityV2.showPushDialog(this.activity);
        this.activity.switchTabColor(position);
        if (position == 1) {
            AnalyticsApi.trackEventWithPageType("psy_app_call_pageonload", "talkout", ChatActivityV2.buildUserInfoJson(this.activity, this.activity.acceptUserBean));
            ChatActivityV2.animateHeaderVisibility(this.activity, true);
        }
    }
}
