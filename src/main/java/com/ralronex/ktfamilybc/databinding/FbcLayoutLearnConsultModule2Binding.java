/*
 * Binds the banner variant of the home consult module to a MainHomeConsultModuleLayout2. inflate
 * attaches the layout to that container and looks up seven ids in a fixed order. It passes five of
 * the found views to the constructor, which stores them as final fields, and getRoot returns the
 * container. Any absent id stops the lookups and raises a NullPointerException carrying that id's
 * resource name.
 */
package com.ralronex.ktfamilybc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout2;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * 首页 咨询模块（banner）
 */
public final class FbcLayoutLearnConsultModule2Binding implements ViewBinding {
    public final MainHomeConsultModuleLayout2 rootView;

    /**
     * Only located here; this class sets no content on the banner, so the caller must fill it.
     */
    public final MZBannerView bannerView;

    public final CardView bannerViewContainer;

    public final RoundTextView doReserve;

    public final TextView moduleName;

    public final TextView reserveCount;

    /**
     * moduleName and reserveCount are both TextView, so swapping those two arguments still
     * compiles but binds each field to the other's view.
     */
    public FbcLayoutLearnConsultModule2Binding(MainHomeConsultModuleLayout2 rootView,
            MZBannerView bannerView, CardView bannerViewContainer,
            RoundTextView doReserve, TextView moduleName,
            TextView reserveCount) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.bannerViewContainer = bannerViewContainer;
        this.doReserve = doReserve;
        this.moduleName = moduleName;
        this.reserveCount = reserveCount;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FbcLayoutLearnConsultModule2Binding inflate(LayoutInflater inflater,
            MainHomeConsultModuleLayout2 rootView) {
        inflater.inflate(R.layout.fbc_layout_learn_consult_module2, rootView);
        int id;
        missingId: {
            id = R.id.bannerView;
            MZBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.bannerViewContainer;
            CardView bannerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewContainer == null) {
                break missingId;
            }

            id = R.id.doReserve;
            RoundTextView doReserve = ViewBindings.findChildViewById(rootView, id);
            if (doReserve == null) {
                break missingId;
            }

            id = R.id.moduleName;
            TextView moduleName = ViewBindings.findChildViewById(rootView, id);
            if (moduleName == null) {
                break missingId;
            }

            // moreMenu and reserveIcon are required for inflate to succeed but get no field, so
            // the binding exposes them only through rootView.
            id = R.id.moreMenu;
            ImageView moreMenu = ViewBindings.findChildViewById(rootView, id);
            if (moreMenu == null) {
                break missingId;
            }

            id = R.id.reserveCount;
            TextView reserveCount = ViewBindings.findChildViewById(rootView, id);
            if (reserveCount == null) {
                break missingId;
            }

            id = R.id.reserveIcon;
            ImageView reserveIcon = ViewBindings.findChildViewById(rootView, id);
            if (reserveIcon == null) {
                break missingId;
            }

            return new FbcLayoutLearnConsultModule2Binding(rootView, bannerView, bannerViewContainer,
                    doReserve, moduleName, reserveCount);
        }
        // For example, with bannerView present but bannerViewContainer missing, id is
        // R.id.bannerViewContainer here and the remaining five ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
