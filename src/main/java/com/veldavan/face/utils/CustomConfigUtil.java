package com.veldavan.face.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.ToygerConfig;
import com.veldavan.face.log.RecordService;

/**
 * The UI customisation that the app hands in (colours, texts, icons), read by the OCR and NFC
 * config classes.
 */
public class CustomConfigUtil {
    public static JSONObject customConfig;

    /** Resolved colours of one dialog. */
    public static class DialogConfig {
        public int titleColorInt;
        public int msgColorInt;
        public int confirmBtnColorInt;
        public int cancelBtnColorInt;
    }

    /** A custom image from its base64 data or else its file path; null when none is readable. */
    public static Bitmap getBitmap(String base64, String path) {
        try {
            if (!TextUtils.isEmpty(base64)) {
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else if (!TextUtils.isEmpty(path)) {
                return BitmapFactory.decodeFile(path);
            }
        } catch (RuntimeException e) {
            RecordService.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * A custom icon, from its base64 image or else its file path, tinted with tint unless tint is
     * -1; null when neither is configured or readable.
     */
    public static Drawable loadIcon(int tint, String base64, String path) {
        Bitmap bitmap = getBitmap(base64, path);
        if (bitmap == null) {
            return null;
        }
        Drawable drawable = new BitmapDrawable(ToygerConfig.getInstance().getContext().getResources(), bitmap);
        if (tint != -1) {
            drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }
}
