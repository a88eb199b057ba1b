package com.baijiayun.livebase.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * One screenshot of the device screen through the screen-capture grant (resultCode and data of
 * the capture permission request): a virtual display mirrors the screen into an image reader,
 * the first frame is written as a PNG (to the gallery when asked, else to the app's pictures
 * folder) and the listener gets its path.
 */
public class ScreenshotUtil {

    public interface OnShotListener {
        void onError();

        void onFinish(String path);
    }

    private final Context context;
    private final int resultCode;
    private final Intent data;
    private boolean saveToGallery;

    public ScreenshotUtil(Context context, int resultCode, Intent data) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.resultCode = resultCode;
        this.data = data;
    }

    /** Starts the foreground service that takes the screenshot with the grant stored on it. */
    public static void startService(Activity activity) {
        ContextCompat.startForegroundService(activity, new Intent(activity, ScreenshotService.class));
    }

    public void setSaveToGallery(boolean saveToGallery) {
        this.saveToGallery = saveToGallery;
    }

    public void startScreenShot(OnShotListener listener) {
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        MediaProjection projection = data == null || manager == null ? null : manager.getMediaProjection(resultCode, data);
        if (projection == null) {
            listener.onError();
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Handler handler = new Handler(Looper.getMainLooper());
        ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        projection.registerCallback(new MediaProjection.Callback() {
        }, handler);
        VirtualDisplay display = projection.createVirtualDisplay("screenshot", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, handler);
        reader.setOnImageAvailableListener(r -> {
            r.setOnImageAvailableListener(null, null);
            String path = null;
            try (Image image = r.acquireLatestImage()) {
                if (image != null) {
                    path = save(toBitmap(image, width, height));
                }
            } catch (Exception e) {
                path = null;
            }
            display.release();
            projection.stop();
            r.close();
            if (path == null) {
                listener.onError();
            } else {
                listener.onFinish(path);
            }
        }, handler);
    }

    private static Bitmap toBitmap(Image image, int width, int height) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
        Bitmap padded = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
        padded.copyPixelsFromBuffer(buffer);
        return Bitmap.createBitmap(padded, 0, 0, width, height);
    }

    private String save(Bitmap bitmap) throws Exception {
        String name = "screenshot_" + System.currentTimeMillis() + ".png";
        if (saveToGallery && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    return null;
                }
            }
            return uri.toString();
        }
        File dir = saveToGallery ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
        }
        return file.getAbsolutePath();
    }
}
