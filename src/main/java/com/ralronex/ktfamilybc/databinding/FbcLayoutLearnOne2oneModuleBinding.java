/*
 * Inflates the one-to-one module layout into a LearnOne2OneNewLayout container and binds its
 * banner, its module title and its more-live text. inflate attaches the layout to root and then
 * resolves bannerView, moduleName and moreLive in that order. It throws on the first view that is
 * missing, and getRoot returns the container.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.learn.layout.LearnOne2OneNewLayout;
import com.zhouwei.mzbanner.MZBannerView;

public final class FbcLayoutLearnOne2oneModuleBinding implements ViewBinding {
    /**
     * This field keeps the container's own type, so callers reading rootView get the
     * LearnOne2OneNewLayout they passed to inflate.
     */
    public final LearnOne2OneNewLayout rootView;
    public final MZBannerView bannerView;
    public final TextView moduleName;
    public final TextView moreLive;

    public FbcLayoutLearnOne2oneModuleBinding(LearnOne2OneNewLayout rootView, MZBannerView bannerView, TextView moduleName, TextView moreLive) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.moduleName = moduleName;
        this.moreLive = moreLive;
    }

    /**
     * root must be non-null: the inflated children are added to it, and the three lookups search
     * only beneath it. Each cast assumes the id maps to the stated widget type.
     */
    public static FbcLayoutLearnOne2oneModuleBinding inflate(LayoutInflater inflater, LearnOne2OneNewLayout root) {
        inflater.inflate(R.layout.fbc_layout_learn_one2one_module, root);
        int i = R.id.bannerView;
        MZBannerView mZBannerView = (MZBannerView) ViewBindings.findChildViewById(root, i);
        if (mZBannerView != null) {
            i = R.id.moduleName;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
            if (textView != null) {
                i = R.id.moreLive;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(root, i);
                if (textView2 != null) {
                    return new FbcLayoutLearnOne2oneModuleBinding(root, mZBannerView, textView, textView2);
                }
            }
        }
        // The message names the first unresolved id. For example, if bannerView is missing, i is
        // still R.id.bannerView, because no further lookup runs after the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
