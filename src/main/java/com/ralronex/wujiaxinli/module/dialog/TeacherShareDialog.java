/*
 * Shows a full-screen bottom sheet with a counsellor's card (avatar, name, counts, signature and a
 * QR code of the share link) and offers link or image sharing to WeChat. onCreate builds the
 * window and views from the ShareListenerInfo passed to the constructor and starts an asynchronous
 * Glide load that fills avatarBitmap for link thumbnails. shareType starts as "type_normal", so
 * the two WeChat options share a web page through shareWeChat. Tapping the image option switches
 * shareType to "type_img" and reveals the card, after which the same options save the card view to
 * a file and share that image instead.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.WindowCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralronex.common.provider.service.ShareListenerInfo;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ViewSaveUtils;
import com.ralronex.wujiaxinli.commonlib.utils.WeChartUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain Dialog rather than a fragment: the caller constructs it with a context and the share data
 * and shows it directly.
 */
public class TeacherShareDialog extends Dialog implements android.view.View.OnClickListener {
    public View wechatLayout;
    public View wechatMomentLayout;
    public View imgLayout;
    public View closeView;

    public static final int    DEFAULT_FLAG = 0;

    // 用户头像
    public ImageView userImage;
    // 二维码
    public ImageView qrCodeImage;
    // 用户昵称
    public TextView userNameText;
    // 服务人数
    public TextView serviceCountText;
    // 复购数
    public TextView repurchaseCountText;
    // 服务评价
    public TextView serviceRateText;
    // 个性签名
    public TextView signText;
    public CardView cardView;

    /**
     * Only "type_normal" and "type_img" are acted on in onClick; any other value makes the share
     * buttons just dismiss.
     */
    public String shareType = "type_normal";
    public Bitmap avatarBitmap;
    public Bitmap shareImageBitmap;
    public String savedImagePath;
    /**
     * May be null; onCreate then shows the bare layout and the share paths fall back to the toast
     * in shareWeChat.
     */
    public final ShareListenerInfo shareInfo;

    public TeacherShareDialog(@NonNull Context context, ShareListenerInfo shareInfo) {
        super(context, R.style.CommonDialogStyle);
        this.shareInfo = shareInfo;
    }

    /**
     * Builds the web-page share from shareInfo, preferring the explicit share fields and falling
     * back to the profile fields; scene is passed through unchanged to WeChartUtils.shareWebpage
     * (0 from the WeChat button, 1 from the moments button).
     */
    public static void shareWeChat(Context context, ShareListenerInfo shareInfo, Bitmap avatarBitmap, int scene) {
        if (shareInfo == null) {
            ToastUtil.showToast(Toast.LENGTH_SHORT, "获取分享信息失败");
            return;
        }


        String shareTargetUrl = shareInfo.getShareUrl();
        String shareDesc = shareInfo.getShareContent();
        String shareTitle = shareInfo.getShareTitle();

        // The nickname is the title unless a non-empty share title exists; for example, an empty
        // shareTitle with nickname "AB" gives the title "AB".
        String title = shareInfo.getUserNickname();
        if (!TextUtils.isEmpty(shareTitle)) {
            title = shareTitle;
        }

        String description = shareInfo.getUserAutograph();
        if (!TextUtils.isEmpty(shareDesc)) {
            description = shareDesc;
        }

        // The fixed link is used whenever the share URL is null or empty.
        String shareUrl = "https://share.example/";
        if (shareTargetUrl != null && !TextUtils.isEmpty(shareTargetUrl)) {
            shareUrl = shareTargetUrl;
        }

        WeChartUtils.shareWebpage(context, title, description, shareUrl, avatarBitmap, scene);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and set as the content; the window layout below then
        // stretches it to full screen.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_teacher_share, null);
        this.setContentView(view);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The window fills the screen with a transparent background, so the layout draws its
            // own dimmed area and the bottom panel.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            window.setWindowAnimations(R.style.DialogBottomAnim);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            //去除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //改为透明状态栏
            window.setStatusBarColor(Color.TRANSPARENT);

            // Light status bars make the system draw dark status bar icons over the transparent
            // bar.
            WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
        }
        // Outside touches can cancel here, and taps on the root view are given to a
        // DialogButtonClickListener built with this dialog and 4.
        setCanceledOnTouchOutside(true);
        view.setOnClickListener(new DialogButtonClickListener(this, 4));

        // share_bottom gets this dialog as its click listener; onClick matches none of its ids, so
        // a tap there only reaches the autotrack call.
        view.findViewById(R.id.share_bottom).setOnClickListener(this);

        closeView = view.findViewById(R.id.closeImg);
        userImage = view.findViewById(R.id.iv_user_img);
        qrCodeImage = view.findViewById(R.id.iv_qr_code);
        userNameText = view.findViewById(R.id.tv_user_name);
        repurchaseCountText = view.findViewById(R.id.tv_repurchase_count);
        serviceCountText = view.findViewById(R.id.tv_server_people);
        serviceRateText = view.findViewById(R.id.tv_server_percentage);
        signText = view.findViewById(R.id.tv_user_sign);

        wechatLayout = view.findViewById(R.id.ll_wechat);
        wechatMomentLayout = view.findViewById(R.id.ll_wechat_moment);
        imgLayout = view.findViewById(R.id.ll_img);
        cardView = view.findViewById(R.id.cdv);

        wechatLayout.setOnClickListener(this);
        wechatMomentLayout.setOnClickListener(this);
        imgLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);

        // The image option starts visible and is hidden by afterShareChange once it is used.
        imgLayout.setVisibility(View.VISIBLE);

        view.findViewById(R.id.share_bottom).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));

        if (null != shareInfo) {
            String shareUrl = shareInfo.getShareUrl();
            String shareIcon = shareInfo.getShareIcon();
            ShowImageUtils.loadImageWithPlaceholder(getContext(), userImage, shareInfo.getUserIcon(), R.drawable.shape_solid_red_radius38);
            // With an empty icon URL, avatarBitmap stays null for the whole life of the dialog.
            if (!TextUtils.isEmpty(shareIcon)) {
                // The icon is decoded at 200x200 pixels for the link thumbnail. Until it arrives,
                // a link share goes out with the app icon as its thumbnail.
                Glide.with(getContext()).asBitmap()
                        .load(shareIcon)
                        .override(200, 200)
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                avatarBitmap = resource;
                            }
                        });
            }

            userNameText.setText(shareInfo.getUserNickname());
            repurchaseCountText.setText(String.valueOf(shareInfo.getShowRepurCount()));
            serviceCountText.setText(String.valueOf(shareInfo.getShowServiceCount()));
            serviceRateText.setText(String.valueOf(shareInfo.getServiceEvaluate()));
            signText.setText(shareInfo.getUserAutograph());

            // The QR code is only built and set while ActivityUtil reports the dialog's context as
            // alive.
            if (ActivityUtil.isActivityAlive(getContext())) {
                Bitmap qrBitmap = null;

                // The QR code encodes the share URL, or the fixed link when that URL is null or
                // empty, so it matches the link shareWeChat sends.
                String code = "https://share.example/";
                if (shareUrl != null && !TextUtils.isEmpty(shareUrl)) {
                    code = shareUrl;
                }

                // The code is rendered as a square 62dp side, converted to pixels through
                // DisplayUtils.
                int mWidth = DisplayUtils.dp2px(getContext(), 62);
                int mHeight = DisplayUtils.dp2px(getContext(), 62);
                if (null != code && !code.isEmpty()) {
                    QRCodeWriter writer = new QRCodeWriter();
                    Map<EncodeHintType, Object> hints = new HashMap<>();
                    hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                    try {
                        // UTF-8 is set as the character set hint so that non-ASCII characters in
                        // the URL encode consistently.
                        BitMatrix matrix = writer.encode(code, BarcodeFormat.QR_CODE, mWidth, mHeight, hints);
                        // Pixels are stored row by row at y * width + x: opaque black for set
                        // modules and opaque white otherwise. Because width and height are equal,
                        // the loop bounds cover the whole square.
                        int[] pixels = new int[mWidth * mHeight];
                        for (int y = 0; y < mWidth; y++) {
                            for (int x = 0; x < mHeight; x++) {
                                if (matrix != null && matrix.get(x, y)) {
                                    pixels[y * mWidth + x] = 0xff000000;
                                } else {
                                    pixels[y * mWidth + x] = 0xffffffff;
                                }
                            }
                        }
                        // RGB_565 is enough because the image holds only opaque black and white.
                        qrBitmap = Bitmap.createBitmap(pixels, mWidth, mHeight, Bitmap.Config.RGB_565);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                // If encoding throws, qrBitmap is still null here and the image view is left
                // without a bitmap.
                qrCodeImage.setImageBitmap(qrBitmap);
            }
        }

    }

    @Override
    public final void onClick(View v) {
        // Both WeChat options dismiss the dialog after sharing, whichever mode was used.
        if (v.getId() == R.id.ll_wechat) {
            if (shareInfo != null) {
                switch (shareType) {
                    case "type_normal":
                        shareWeChat(this.getContext(), shareInfo, avatarBitmap, 0);
                        break;
                    case "type_img":
                        // In image mode the card view is written to a file first; the returned
                        // path and the bitmap handed to the callback are then passed to the WeChat
                        // image share.
                        savedImagePath = ViewSaveUtils.saveViewToFile(cardView, (bitmap) -> shareImageBitmap = bitmap);

                        ArrayList<String> list = new ArrayList<>();
                        list.add(savedImagePath);
                        WeChartUtils.shareImages(this.getContext(), list, shareImageBitmap);
                        break;
                    default:
                        break;
                }
            }
            this.dismiss();
        } else if (v.getId() == R.id.ll_wechat_moment) {
            switch (shareType) {
                case "type_normal":
                    // Unlike the branch above, shareInfo is not checked here; shareWeChat shows
                    // the failure toast when it is null.
                    shareWeChat(this.getContext(), shareInfo, avatarBitmap, 1);
                    break;
                case "type_img":
                    // The moments option shares the single saved path through shareImage, whereas
                    // the WeChat option wraps the path in a list for shareImages.
                    savedImagePath = ViewSaveUtils.saveViewToFile(cardView, (bitmap) -> shareImageBitmap = bitmap);
                    WeChartUtils.shareImage(this.getContext(), savedImagePath, shareImageBitmap);
                    break;
                default:
                    break;
            }
            this.dismiss();
        } else if (v.getId() == R.id.ll_img) {
            // Choosing the image option keeps the dialog open and only changes mode, so the next
            // WeChat or moments tap shares the card image.
            this.shareType = "type_img";
            afterShareChange();
        } else if (v.getId() == R.id.closeImg) {
            this.dismiss();
        }
        // Every click handled here is reported to the autotrack helper, including the one that
        // switches mode.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hides the image option so it cannot be chosen twice, and slides the card in from the bottom
     * to show what will be shared.
     */
    private void afterShareChange() {
        imgLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);
        cardView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }
}
