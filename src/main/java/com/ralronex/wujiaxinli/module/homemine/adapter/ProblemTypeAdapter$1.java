/*
 * Handles taps on a row of a nested detail list by opening the problem detail route, passing that
 * row's item as a Parcelable extra.
 */
package com.ralronex.wujiaxinli.module.homemine.adapter;

import android.os.Parcelable;
import android.view.View;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ProblemTypeAdapter$1 implements BaseQuickAdapter.OnItemClickListener {
    public final ProblemTypeAdapter typeAdapter;
    public final ProblemDetailAdapter problemDetailAdapter;

    public ProblemTypeAdapter$1(ProblemTypeAdapter typeAdapter, ProblemDetailAdapter problemDetailAdapter) {
        this.typeAdapter = typeAdapter;
        this.problemDetailAdapter = problemDetailAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the detail adapter's own data, not the outer list. The item is cast
        // to Parcelable, so ProblemDetail must implement it. The outer adapter's context is
        // borrowed because this listener holds no context of its own.
        LiveRoomHelper.buildPostcard("/wujia/mine/problemdetail").withParcelable("problemDetail", (Parcelable) this.problemDetailAdapter.getData().get(i)).navigation(ProblemTypeAdapter.getAdapterContext(this.typeAdapter));
    }
}
