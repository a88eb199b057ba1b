package com.ralronex.ktfamilybc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;

public final class FbcLayoutLearnOne2oneItemNewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundTextView actionBtn;
    public final TextView subTitle;
    public final RoundImageView avatar;

    public FbcLayoutLearnOne2oneItemNewBinding(ConstraintLayout rootView, RoundTextView actionBtn, TextView subTitle, RoundImageView avatar) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.subTitle = subTitle;
        this.avatar = avatar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
