/*
 * Click handler set on the gallery thumbnail view, matching the PhotoView handler: a tap finishes
 * the hosting activity if it is still alive, and the click is reported to tracking either way.
 */
package com.ralronex.wujiaxinli.module.gallery;

import android.view.View;

import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class GalleryFragment$4 implements View.OnClickListener {

    public final GalleryFragment fragment;

    public GalleryFragment$4(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public final void onClick(View v) {
        if (!ActivityUtil.isActivityAlive(this.fragment.getActivity())) {
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        this.fragment.getActivity().finish();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
