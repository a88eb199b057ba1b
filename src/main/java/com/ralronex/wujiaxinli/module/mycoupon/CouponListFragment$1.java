/*
 * Handles child-view clicks inside a coupon row: a click on the view with id tv_use_text opens the
 * "/wujia/homeTeachers" route using the owning fragment's context, and any other child click is
 * ignored.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import android.view.View;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;

class CouponListFragment$1 implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Owning fragment, used only to supply the Context for navigation.
     */
    public final CouponListFragment fragment;

    public CouponListFragment$1(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_use_text) {
            LiveRoomHelper.buildPostcard("/wujia/homeTeachers").navigation(this.fragment.getContext());
        }
    }
}
