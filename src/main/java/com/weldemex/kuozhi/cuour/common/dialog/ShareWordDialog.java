/*
 * Shows a bottom sheet that renders a word-study share image and lets the user pass it to a
 * caller-supplied ShareCallBack. onStart stretches the window across the bottom, shows a loading
 * layout, then builds a ShareWordView around a freshly inflated layout and hands it shareBean.
 * When ShareWordView reports onBitmapReady, the loading layout is hidden, the preview is shown and
 * the bitmap is kept in shareBitmap. Taps go through the single onClick, which passes whatever
 * shareBitmap holds to the matching callback method.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.common.share.ShareWordView;
import com.weldemex.kuozhi.cuour.module.homeword.bean.WordDayShareBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class ShareWordDialog extends BaseDialogFragment implements View.OnClickListener {

    public ImageView shareView;
    public ImageView cancelView;
    public ImageView weiXinView;
    public ImageView weiXinCircleView;
    public ImageView qqView;
    public ImageView downloadView;
    public LinearLayout loadingLayout;

    /**
     * This stays null until onBitmapReady fills it, unless a caller assigns it. Each share or save
     * tap passes its current value.
     */
    public Bitmap shareBitmap;

    /**
     * It must be assigned before the dialog starts, because onStart hands it to
     * ShareWordView.bindData.
     */
    public WordDayShareBean shareBean;
    /**
     * The share and save taps call it without a null check. Cancel does not use it.
     */
    public ShareCallBack callback;

    @Override
    public final void initView(View view) {
        loadingLayout = view.findViewById(R.id.ll_loading);

        shareView = view.findViewById(R.id.iv_share);
        cancelView = view.findViewById(R.id.tv_cancel);
        weiXinView = view.findViewById(R.id.iv_wei_xin);
        weiXinCircleView = view.findViewById(R.id.iv_wei_xin_circle);

        qqView = view.findViewById(R.id.iv_qq);
        downloadView = view.findViewById(R.id.iv_download);

        View qqText = view.findViewById(R.id.tv_qq); // 不显示QQ分享
        qqText.setVisibility(View.GONE);
        qqView.setVisibility(View.GONE);
        cancelView.setOnClickListener(this);
        weiXinView.setOnClickListener(this);
        weiXinCircleView.setOnClickListener(this);
        // The QQ icon is hidden but still gets the shared handler, so making it visible is enough
        // for its taps to reach shareToQq.
        qqView.setOnClickListener(this);
        downloadView.setOnClickListener(this);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_word_share_view;
    }

    @Override
    public final void onClick(View v) {
        // A single handler serves every button, and the view id selects the action. Ids without a
        // branch are only tracked.
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // Only cancel closes the sheet. The share and save actions leave it open.
            dismissAllowingStateLoss();
        } else if (id == R.id.iv_wei_xin) {
            callback.shareToWeixin(shareBitmap);
        } else if (id == R.id.iv_wei_xin_circle) {
            callback.shareToWeixinCircle(shareBitmap);
        } else if (id == R.id.iv_qq) {
            callback.shareToQq(shareBitmap);
        } else if (id == R.id.iv_download) {
            callback.saveImage(shareBitmap);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The attributes are read back and replaced after setLayout, so bottom gravity and
        // MATCH_PARENT width are what finally apply.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        // INVISIBLE keeps the preview's layout space while loading shows. Because this runs on
        // every start, each restart rebuilds and reloads the image.
        shareView.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        // The cast requires the dialog's context to be an Activity.
        Activity context = (Activity) getContext();
        ShareWordView wordView = new ShareWordView();
        // 初始化分享图的视图
        wordView.activity = context;
        // The layout is inflated with a null parent, so its root layout params from XML are not
        // applied. Only ShareWordView holds this view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_share_word_dayplan, null);
        wordView.rootView = rootView;
        wordView.shareTextView = (TextView) rootView.findViewById(R.id.tv_share_text);
        wordView.dateView = (TextView) rootView.findViewById(R.id.tv_learn_word_time);
        wordView.learnedView = (TextView) rootView.findViewById(R.id.tv_today_learn_number);
        wordView.masteredView = (TextView) rootView.findViewById(R.id.tv_master_number);
        wordView.strangeView = (TextView) rootView.findViewById(R.id.tv_new_word_number);
        wordView.vagueView = (TextView) rootView.findViewById(R.id.tv_vague_number);
        wordView.posterImage = (ImageView) rootView.findViewById(R.id.iv_share_code);
        ((TextView) rootView.findViewById(R.id.tv_share_download))
                .setText("下载" + context.getString(com.ralronex.baselib.R.string.app_name) + "APP");
        // When the image is ready, this swaps loading for the preview and keeps the bitmap for the
        // share actions.
        wordView.callback = new ShareWordView.OnShareCallback() {

            @Override
            public final void onBitmapReady(Bitmap bitmap) {
                shareView.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                shareBitmap = bitmap;
                shareView.setImageBitmap(bitmap);
            }
        };
        // Binding comes last, so every view reference and the callback are in place before
        // ShareWordView starts working.
        wordView.bindData(shareBean);

    }

    public interface ShareCallBack {

        void shareToQq(Bitmap bitmap);

        void saveImage(Bitmap bitmap);

        void shareToWeixin(Bitmap bitmap);

        void shareToWeixinCircle(Bitmap bitmap);

    }
}
