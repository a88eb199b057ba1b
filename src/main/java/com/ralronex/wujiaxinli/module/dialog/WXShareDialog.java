/*
 * Bottom sheet that shares a web page to a WeChat chat or to Moments. newInstance packs the title,
 * description, link and thumbnail URL into the arguments bundle. afterViewInit reads them back and
 * starts an asynchronous Glide load of the thumbnail into shareBitmap, and onClick hands these
 * fields to WeChartUtils.shareWebpage. Every click routed to onClick, and a click on the root
 * view, ends by dismissing the dialog.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.WeChartUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class WXShareDialog extends BaseDialogFragment implements View.OnClickListener {

    public View wechatView, wechatMomentView, imgView, closeView;
    public String title, description, linkUrl, thumbUrl;
    /**
     * Stays null until Glide delivers the thumbnail, so a share made before then, or with no
     * thumbnail URL, passes null.
     */
    public Bitmap shareBitmap;

    /**
     * The bundle keys must match the ones read in afterViewInit. The link, for example, is stored
     * under "link_url", not "linkUrl".
     */
    public static WXShareDialog newInstance(String title, String description, String linkUrl, String thumbUrl){
        WXShareDialog instance = new WXShareDialog();
        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("description", description);
        args.putString("link_url", linkUrl);
        args.putString("thumb_url", thumbUrl);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_teacher_share;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final void initView(View root) {
        // Type 6 falls to the default branch of DialogButtonClickListener, which dismisses this
        // dialog with state loss allowed.
        root.setOnClickListener(new DialogButtonClickListener(this, 6));
        root.findViewById(R.id.share_bottom).setOnClickListener(this);
        closeView = root.findViewById(R.id.closeImg);
        wechatView = root.findViewById(R.id.ll_wechat);
        wechatMomentView = root.findViewById(R.id.ll_wechat_moment);
        imgView = root.findViewById(R.id.ll_img);
        wechatView.setOnClickListener(this);
        wechatMomentView.setOnClickListener(this);
        imgView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        Animation animFadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        animFadeIn.setDuration(100);
        // Only the share panel slides in from the bottom, while the root view itself is not
        // animated.
        root.findViewById(R.id.share_bottom).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public final void afterViewInit() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            description = bundle.getString("description");
            linkUrl = bundle.getString("link_url");
            thumbUrl = bundle.getString("thumb_url");
            // With an empty thumbnail URL no load starts, and shareBitmap stays null.
            if (!TextUtils.isEmpty(thumbUrl)) {
                RequestBuilder builder = (RequestBuilder) Glide.with(getContext())
                        .asBitmap()
                        .load(thumbUrl)
                        .override(200, 200);
                builder.into(
                                new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // Arrives asynchronously, possibly after the user has
                                        // already shared.
                                        shareBitmap = resource;
                                    }
                                }
                        );
            }
        }
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    public final float getWidthRatio() {
        return 1;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.ll_wechat) {
            // 0: WeChat chat session
            share(0);
        } else if (v.getId() == R.id.ll_wechat_moment) {
            // 1: WeChat moments
            share(1);
        } else if (v.getId() == R.id.closeImg) {
            // Only the close button notifies the inherited listener, and only when one is set. The
            // share buttons do not notify it.
            if (listener != null) {
                listener.cancel();
            }
        }
        // Runs after every branch, so the dialog also closes when share stops early on a missing
        // title.
        dismissAllowingStateLoss();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public final void share(int type) {
        // A missing title aborts with a toast, and no share is sent.
        if (TextUtils.isEmpty(title)) {
            getContext();
            ToastUtil.showToast(0, "获取分享信息失败");
            return;
        }
        if (TextUtils.isEmpty(linkUrl)) {
            // The default link is written into the field, so later shares reuse it.
            linkUrl = "https://share.example/";
        }
        // The type passes through unchanged: 0 for a chat and 1 for Moments, as set in onClick.
        WeChartUtils.shareWebpage(getContext(), title, description, linkUrl, shareBitmap, type);
    }
}
