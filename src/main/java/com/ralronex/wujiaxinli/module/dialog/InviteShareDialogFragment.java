/*
 * Full-screen invite card dialog that shows one of two share cards, chosen by the current user's
 * role and order-receiving flag. initView picks the card and wires the buttons. afterViewInit
 * reads the QR text from arguments, falling back to the user's invite URL, renders it, and fills
 * the profile and tags on the B2C card. Clicks either save the visible card as a PNG to the public
 * Pictures folder or hand it to the WeChat share helpers. onDestroyView frees the shared bitmap
 * and drops view references.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ViewSaveUtils;
import com.ralronex.wujiaxinli.commonlib.utils.WeChartUtils;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 邀请分享
 */
public class InviteShareDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Points at whichever card initView made visible; save and share both draw this view.
     */
    public View shareView;
    /**
     * Serializable map taken from the data argument; only its qrCodeContent key is read.
     */
    public HashMap dataMap;
    public String sharePath;
    /**
     * Filled by the capture callbacks and recycled in onDestroyView.
     */
    public Bitmap shareBitmap;
    public ImageView codeImgB2c;
    public ImageView codeImgC2c;
    public ImageView userAvatarImg;
    public TextView userNameText;
    public TextView userSignText;
    public TagFlowLayout tagFlowLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public final boolean isCancelableOnTouch() {
        return false;
    }

    @Override
    public final int getGravity() {
        return Gravity.NO_GRAVITY;
    }

    @Override
    public final boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public final void initView(View view) {
        codeImgB2c = view.findViewById(R.id.codeImg_b2c);
        codeImgC2c = view.findViewById(R.id.codeImg_c2c);
        userAvatarImg = view.findViewById(R.id.iv_user_img);
        userNameText = view.findViewById(R.id.tv_user_name);
        userSignText = view.findViewById(R.id.tv_user_sign);
        View shareViewB2C = view.findViewById(R.id.shareView_b2c);
        View shareViewC2C = view.findViewById(R.id.shareView_c2c);
        // Role 1 with order receiving 1 selects the B2C card. afterViewInit repeats the same test
        // to choose which QR view and profile fields to fill, so the two checks must stay
        // identical.
        int role = UserManagerQB.getUser().getRole();
        int orderReceive = UserManagerQB.getUser().getOrderReceive();
        if (role == 1 && orderReceive == 1) {
            shareViewB2C.setVisibility(View.VISIBLE);
            shareViewC2C.setVisibility(View.GONE);
            shareView = shareViewB2C;
        } else {
            shareViewB2C.setVisibility(View.GONE);
            shareViewC2C.setVisibility(View.VISIBLE);
            shareView = shareViewC2C;
        }
        tagFlowLayout = view.findViewById(R.id.view_flow_layout);
        view.findViewById(R.id.closeImg).setOnClickListener(this);
        view.findViewById(R.id.saveImg).setOnClickListener(this);
        view.findViewById(R.id.wechatImg).setOnClickListener(this);
        view.findViewById(R.id.wechatMomentsImg).setOnClickListener(this);

        //分享卡片淡入
        Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        animation.setDuration(500);
        shareView.startAnimation(animation);
        //底部操作栏滑入
        view.findViewById(R.id.share_bottom).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public final void afterViewInit() {
        // Missing arguments or a missing data key leave dataMap null, which falls through to the
        // invite URL below.
        if (getArguments() != null) {
            if (getArguments().containsKey("data")) {
                dataMap = (HashMap) getArguments().getSerializable("data");
            }
        }
        String qrCodeContent = null;
        if (dataMap != null && dataMap.containsKey("qrCodeContent")) {
            //二维码内容
            qrCodeContent = (String) dataMap.get("qrCodeContent");
        }
        Bitmap qrCodeBitmap = null;
        //生成二维码
        UserQB user = UserManagerQB.getUser();
        // A null or empty qrCodeContent falls back to the invite URL. If that is empty too, no
        // code is drawn and the image view receives null.
        String content = TextUtils.isEmpty(qrCodeContent) ? user.getInviteUrl() : qrCodeContent;
        if (content != null && !content.isEmpty()) {
            QRCodeWriter writer = new QRCodeWriter();
            Map<EncodeHintType, String> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            try {
                // Encodes into a 400x400 matrix. A WriterException is printed and leaves
                // qrCodeBitmap null.
                BitMatrix encode = writer.encode(content, BarcodeFormat.QR_CODE, 400, 400, hints);
                int[] pixels = new int[400 * 400];
                for (int y = 0; y < 400; y++) {
                    for (int x = 0; x < 400; x++) {
                        if (encode != null && encode.get(x, y)) {
                            // Set modules become opaque black and the rest opaque white. The
                            // row-major index y * 400 + x maps x=3, y=2 to 803.
                            pixels[y * 400 + x] = 0xff000000;
                        } else {
                            pixels[y * 400 + x] = 0xffffffff;
                        }
                    }
                }
                // RGB_565 is enough because the image has no transparency, and it uses half the
                // memory of ARGB_8888.
                Bitmap bitmap = Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.RGB_565);
                qrCodeBitmap = bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        if (user.getRole() == 1 && user.getOrderReceive() == 1) {
            // Only the B2C card shows profile data: a circular avatar, the nickname with a suffix,
            // the signature when non-empty, and the field tags.
            ShowImageUtils.loadCircleImage(getContext(), userAvatarImg, user.getAvatar(), R.drawable.shape_solid_red_radius38);
            userNameText.setText(user.getNickname() + "心理服务提供者");
            if (!TextUtils.isEmpty(user.getUserAutograph())) {
                userSignText.setText(user.getUserAutograph());
            }
            InviteShareDialogFragment$1 tagAdapter = new InviteShareDialogFragment$1(this, user.getTeacherFiled(), user);
            tagFlowLayout.setAdapter(tagAdapter);
            codeImgB2c.setImageBitmap(qrCodeBitmap);
        } else {
            codeImgC2c.setImageBitmap(qrCodeBitmap);
        }
    }

    @Override
    public final float getWidthRatio() {
        return 1;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeImg) {
            dismissAllowingStateLoss();
        } else if (id == R.id.saveImg) {
            //保存到本地
            shareView.setDrawingCacheEnabled(true);
            shareView.setDrawingCacheQuality(1024 * 1024);
            // Draws the card at its current laid-out size. createBitmap needs a width and height
            // above zero, so this relies on the card having been measured.
            Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            shareView.draw(canvas);
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            directory.mkdirs();
            // Named by the current time in milliseconds, so each save creates a new file.
            File imageFile = new File(directory, Calendar.getInstance().getTimeInMillis() + ".png");

            boolean saved = false;
            try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                String savedImagePath = imageFile.getAbsolutePath();
                // PNG is lossless, so the quality value 90 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                outputStream.flush();
                Uri uri = Uri.fromFile(imageFile);
                // The media scan broadcast makes the new file visible to gallery apps.
                shareView.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                // saved becomes true only after compress, flush and broadcast all complete. Any
                // exception leaves it false, so no toast is shown and the dialog stays open.
                saved = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            shareView.destroyDrawingCache();
            getContext();
            if (saved) {
                ToastUtil.showToast(0, "保存成功");
                dismissAllowingStateLoss();
            }
        } else if (id == R.id.wechatImg) {
            // sharePath is reassigned on every tap. It goes to the helper as a one-item list
            // together with the shareBitmap field.
            sharePath = ViewSaveUtils.saveViewToFile(shareView, new InviteShareDialogFragment$2(this));
            ArrayList<String> images = new ArrayList<>();
            images.add(sharePath);
            WeChartUtils.shareImages(getContext(), images, shareBitmap);
        } else if (id == R.id.wechatMomentsImg) {
            //微信朋友圈
            sharePath = ViewSaveUtils.saveViewToFile(shareView, new InviteShareDialogFragment$3(this));
            // Same capture as the wechatImg button, but passes a single path instead of a list.
            WeChartUtils.shareImage(getContext(), sharePath, shareBitmap);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Recycles only a bitmap that is not already recycled, then clears the references to the
        // destroyed views.
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
        }
        shareBitmap = null;
        sharePath = null;
        shareView = null;
        dataMap = null;
        codeImgB2c = null;
        codeImgC2c = null;
        userAvatarImg = null;
        userNameText = null;
        userSignText = null;
        if (tagFlowLayout != null) {
            tagFlowLayout = null;
        }
    }
}
