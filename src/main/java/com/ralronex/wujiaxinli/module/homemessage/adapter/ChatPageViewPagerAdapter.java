/*
 * Abstract base for a chat view pager adapter whose pages are described by ChatTagBean items; it
 * only passes the activity to BaseFragmentStateAdapter.
 */
package com.ralronex.wujiaxinli.module.homemessage.adapter;

import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.homemessage.bean.ChatTagBean;

public abstract class ChatPageViewPagerAdapter extends BaseFragmentStateAdapter<ChatTagBean> {

    public ChatPageViewPagerAdapter(FragmentActivity fm) {
        super(fm);
    }

}
