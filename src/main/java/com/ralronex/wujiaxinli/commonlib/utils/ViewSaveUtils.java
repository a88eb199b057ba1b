/*
 * Captures a laid-out view into an ARGB_8888 bitmap and hands that bitmap to a callback. It then
 * writes the bitmap as a PNG under the app's external files shareData folder and broadcasts a
 * media-scan request for the new file.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ViewSaveUtils {

    public interface OnImageSavedCallBack {

        void onBitmapCaptured(Bitmap bitmap);

    }

    /**
     * 保存View为图片，在外部私有目录
     *
     * @return 保存的图片完整路径
     **/
    public static String saveViewToFile(View layoutId, OnImageSavedCallBack onImageSavedCallBack) {
        layoutId.setDrawingCacheEnabled(true);
        layoutId.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The view must already have a size: zero width or height makes createBitmap throw
        // IllegalArgumentException, which is outside the try block and reaches the caller.
        Bitmap bitmap = Bitmap.createBitmap(layoutId.getWidth(), layoutId.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layoutId.draw(canvas);
        // The callback receives the same bitmap that is compressed below; if it recycles the
        // bitmap, compress throws, the catch runs and null is returned.
        onImageSavedCallBack.onBitmapCaptured(bitmap);
        String path = null;
        FileOutputStream outStream = null;
        try {
            /* 获取外部私有目录 **/
            String fileDir = layoutId.getContext().getExternalFilesDir(null) + "/shareData/";
            File dir = new File(fileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            /* 最终文件,使用时间戳命名 **/
            File file = new File(dir, Calendar.getInstance().getTimeInMillis() + ".png");
            outStream = new FileOutputStream(file);
            path = file.getAbsolutePath();
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream);
            outStream.flush();
            /* 通知系统更新相册 **/
            layoutId.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while creating the folder, writing or broadcasting returns null, even
            // though path was already set and the file may be partly written.
            path = null;
        } finally {
            if (null != outStream) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        /* 释放资源  **/
        layoutId.destroyDrawingCache();
        return path;
    }

}
