/*
 * Inflates the live-module layout into a LearnLiveModuleLayout container and binds its banner, its
 * module title and its more-live text. inflate attaches the layout to root and then resolves
 * bannerView, moduleName and moreLive in turn. It throws on the first view that is missing, and
 * getRoot returns the container.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.learn.layout.LearnLiveModuleLayout;
import com.zhouwei.mzbanner.MZBannerView;

public final class FbcLayoutLearnLiveModuleBinding implements ViewBinding {
    /**
     * This field is typed as LearnLiveModuleLayout rather than a plain ConstraintLayout, so
     * callers that read rootView get the same container type they passed to inflate.
     */
    public final LearnLiveModuleLayout rootView;
    public final MZBannerView bannerView;
    public final TextView moduleName;
    public final TextView moreLive;

    public FbcLayoutLearnLiveModuleBinding(LearnLiveModuleLayout rootView, MZBannerView bannerView, TextView moduleName, TextView moreLive) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.moduleName = moduleName;
        this.moreLive = moreLive;
    }

    /**
     * The inflated views become children of root rather than a separate tree, so root must be
     * non-null and must not already contain views with these ids. If it did, the lookups could
     * resolve to the earlier views.
     */
    public static FbcLayoutLearnLiveModuleBinding inflate(LayoutInflater inflater, LearnLiveModuleLayout root) {
        inflater.inflate(R.layout.fbc_layout_learn_live_module, root);
        int i = R.id.bannerView;
        MZBannerView mZBannerView = (MZBannerView) ViewBindings.findChildViewById(root, i);
        if (mZBannerView != null) {
            i = R.id.moduleName;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
            if (textView != null) {
                i = R.id.moreLive;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(root, i);
                if (textView2 != null) {
                    return new FbcLayoutLearnLiveModuleBinding(root, mZBannerView, textView, textView2);
                }
            }
        }
        // The exception names the first id that could not be resolved. For example, if bannerView
        // and moduleName exist but moreLive does not, the message ends with the moreLive resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
