/*
 * Shows a bottom sheet with a rendered share card and two share buttons. Callers store the share
 * fields with setShareInfo, and set shareType and callback before showing. onCreate binds the
 * views and the button listeners. Each onStart resets to the loading state, inflates the card
 * layout chosen by shareType into a ShareView, and asks it to render. When ShareView hands back
 * the captured bitmap, the image replaces the loading layout, and the bitmap is kept for the
 * circle button to pass to the callback.
 */
package com.weldemex.commonlib.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.view.share.ShareView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//分享Dialog
public class ShareDialog extends Dialog implements View.OnClickListener {
    /**
     * Must be an Activity, because onStart casts it to inflate the share card.
     */
    public final Context context;
    public TextView cancelView;
    public String title;
    public String classroomId;
    public String token;
    public String shareUrl;
    /**
     * 1 picks the free-course card, and 2 picks the live-course card, which adds teacher and
     * category text views. onStart reads this value, so set it before the dialog starts.
     */
    public int shareType;
    public String protocolFlag;
    public String insuranceFlag;
    public LinearLayout loadingLayout;
    public ImageView shareImage;
    /**
     * Null from the start of each onStart until the capture callback fires, so a circle share
     * tapped before capture passes null.
     */
    public Bitmap qrBitmap;
    public ImageView weixinButton;
    public ImageView circleButton;
    public ShareDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    /**
     * Only stores the values. They take effect on the next onStart, which hands them to ShareView
     * in this same order.
     */
    public final void setShareInfo(String title, String classroomId, String token,  String protocolFlag,String insuranceFlag, String shareUrl) {
        this.title=title;
        this.classroomId=classroomId;
        this.token=token;
        this.protocolFlag=protocolFlag;
        this.insuranceFlag=insuranceFlag;
        this.shareUrl=shareUrl;
    }

    @Override
    public final void onClick(View v) {
        // Cancel only dismisses. The two share buttons call callback, which must be set by then.
        // Every click, matched or not, is reported to the tracking helper.
        if (v.getId()==R.id.tv_cancel) {
            dismiss();
        }else if (v.getId()==R.id.iv_weixin) {
            callback.onWeixinShare();
        }else if (v.getId()==R.id.iv_weixin_circle) {
            callback.onCircleShare(qrBitmap);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ktc_dialog_share_new);
        loadingLayout = findViewById(R.id.ll_loading);
        shareImage = findViewById(R.id.iv_share);
        cancelView = findViewById(R.id.tv_cancel);
        weixinButton = findViewById(R.id.iv_weixin);
        circleButton = findViewById(R.id.iv_weixin_circle);
        cancelView.setOnClickListener(this);
        weixinButton.setOnClickListener(this);
        circleButton.setOnClickListener(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        //获取Window对象
        Window window = getWindow();
        // Anchors the window full-width at the bottom with content height. The transparent window
        // background lets only the layout's own shape show.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // INVISIBLE rather than GONE keeps the image's space while loading shows. Every re-show
        // repeats this reset and discards the previous bitmap.
        shareImage.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        qrBitmap = null;
        Activity activity = (Activity) context;
        ShareView shareView = new ShareView();
        shareView.activity = activity;
        // 1: free course layout, 2: live course layout
        if (shareType == 1) {
            shareView.contentView = LayoutInflater.from(activity).inflate(R.layout.ktc_view_share_freecourse, null);
        } else if (shareType == 2) {
            View rootView = LayoutInflater.from(activity).inflate(R.layout.ktc_view_share_livecurse, null);
            shareView.contentView = rootView;
            shareView.extraText = (TextView) rootView.findViewById(R.id.tv_teacher_name);
            shareView.contextText = (TextView) rootView.findViewById(R.id.tv_category_name);
        }
        // These lookups run on whichever card was inflated, so both card layouts must define these
        // ids.
        shareView.logoImage = (ImageView) shareView.contentView.findViewById(R.id.iv_avatar);
        shareView.coverImage = (RoundedImageView) shareView.contentView.findViewById(R.id.iv_cover);
        shareView.qrImage = (RoundedImageView) shareView.contentView.findViewById(R.id.iv_code);
        shareView.descriptionText = (TextView) shareView.contentView.findViewById(R.id.tv_nickname);
        shareView.titleText = (TextView) shareView.contentView.findViewById(R.id.tv_course_title);
        shareView.callback = new ShareView.OnShareCallback() {
            @Override
            public void onCaptured(Bitmap bitmap) {
                shareImage.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                qrBitmap = bitmap;
                shareImage.setImageBitmap(bitmap);
            }
        };
        shareView.showShareContent(title,classroomId,token,protocolFlag,insuranceFlag,shareUrl);
    }

    /**
     * Receives the share button taps and must be set before either button is tapped.
     */
    public ShareCallBack callback;

    public interface ShareCallBack {
        void onWeixinShare();
        void onCircleShare(Bitmap shareImageBitmap);
    }

    /**
     * Source-only annotation with no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SHARE_TYPE {
    }
}
