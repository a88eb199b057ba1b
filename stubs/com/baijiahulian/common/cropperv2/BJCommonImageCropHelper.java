// Stand-in for the photo picker (com.baijiahulian.common.cropperv2.BJCommonImageCropHelper): opens the
// system image picker and hands the picked image's file back (copied into the app's cache).
package com.baijiahulian.common.cropperv2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.baijiahulian.common.cropperv2.model.PhotoInfo;
import com.baijiahulian.common.permission.HeadlessFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class BJCommonImageCropHelper {
    public enum PhotoCropType { None, Free, Square }

    public interface OnHandlerResultCallback {
        void onHandlerSuccess(List<PhotoInfo> resultList);
        void onHandlerFailure(String error);
    }

    public static void openImageSingleAblum(Activity activity, PhotoCropType cropType, ThemeConfig config, OnHandlerResultCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            callback.onHandlerFailure("no activity");
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        HeadlessFragment.of((FragmentActivity) activity).startForResult(pick, (resultCode, data) -> {
            Uri uri = data == null ? null : data.getData();
            if (resultCode != Activity.RESULT_OK || uri == null) {
                callback.onHandlerFailure("cancelled");
                return;
            }
            try {
                callback.onHandlerSuccess(Collections.singletonList(new PhotoInfo(copy(activity, uri))));
            } catch (Exception e) {
                callback.onHandlerFailure(String.valueOf(e.getMessage()));
            }
        });
    }

    private static String copy(Activity activity, Uri uri) throws java.io.IOException {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File out = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".img");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new java.io.FileNotFoundException(uri.toString());
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        }
        return out.getAbsolutePath();
    }
}
