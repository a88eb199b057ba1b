/*
 * Inflates the second live-module layout into a ConstraintLayout supplied by the caller and binds
 * its banner, its module title and its more-live text as final fields. inflate attaches the layout
 * to root and then resolves bannerView, moduleName and moreLive in that order. It throws on the
 * first view that is missing, and getRoot returns root.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class FbcLayoutLearnLiveModule2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MZBannerView bannerView;
    public final TextView moduleName;
    public final TextView moreLive;

    public FbcLayoutLearnLiveModule2Binding(ConstraintLayout rootView, MZBannerView bannerView, TextView moduleName, TextView moreLive) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.moduleName = moduleName;
        this.moreLive = moreLive;
    }

    /**
     * root receives the inflated children and becomes rootView. The casts assume that each id maps
     * to the listed widget type; otherwise a ClassCastException replaces the NullPointerException
     * below.
     */
    public static FbcLayoutLearnLiveModule2Binding inflate(LayoutInflater inflater, ConstraintLayout root) {
        inflater.inflate(R.layout.fbc_layout_learn_live_module2, root);
        int i = R.id.bannerView;
        MZBannerView mZBannerView = (MZBannerView) ViewBindings.findChildViewById(root, i);
        if (mZBannerView != null) {
            i = R.id.moduleName;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
            if (textView != null) {
                i = R.id.moreLive;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(root, i);
                if (textView2 != null) {
                    return new FbcLayoutLearnLiveModule2Binding(root, mZBannerView, textView, textView2);
                }
            }
        }
        // i names the first id that was not found. For example, if only moreLive is absent, i is
        // R.id.moreLive, because bannerView and moduleName were already resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
