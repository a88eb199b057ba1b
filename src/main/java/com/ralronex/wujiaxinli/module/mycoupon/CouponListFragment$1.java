package com.ralronex.wujiaxinli.module.mycoupon;

import android.view.View;

import com.baijiayun.audio.d_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;

class CouponListFragment$1 implements BaseQuickAdapter.OnItemChildClickListener {
    public final CouponListFragment fragment;

    public CouponListFragment$1(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_use_text) {
            d_2.e("/wujia/homeTeachers").navigation(this.fragment.getContext());
        }
    }
}
