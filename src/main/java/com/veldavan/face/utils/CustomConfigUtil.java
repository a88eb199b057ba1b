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

    /**
     * A custom icon, from its base64 image or else its file path, tinted with tint unless tint is
     * -1; null when neither is configured or readable.
     */
    public static Drawable loadIcon(int tint, String base64, String path) {
        Bitmap bitmap = null;
        try {
            if (!TextUtils.isEmpty(base64)) {
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else if (!TextUtils.isEmpty(path)) {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (RuntimeException e) {
            RecordService.getInstance().recordException(e);
        }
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
