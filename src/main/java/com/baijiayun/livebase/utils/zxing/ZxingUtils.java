/*
 * Static QR-code helpers built on ZXing. startScan shows a permission tips view, requests CAMERA
 * and hands the outcome to CameraPermissionConsumer. onCameraPermissionResult takes a permission
 * outcome and either launches ZxingScanActivity through IntentIntegrator or shows a no-permission
 * toast. decodeQrCodeFromBitmap reads a QR code from an image file, and ZxingScanActivity also
 * uses it for gallery images. generateQRCodeBitmap renders text as a QR bitmap.
 */
package com.baijiayun.livebase.utils.zxing;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baijiahulian.common.permission.AppPermissions;
import com.baijiahulian.common.permission.PermissionTipsView;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.utils.CameraPermissionConsumer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Hashtable;

public class ZxingUtils {
    public static final String TAG = "ZxingUtils";

    /**
     * When permission is granted, starts the scanner with the beep turned off; IntentIntegrator
     * sends the scan result to this activity's onActivityResult.
     */
    public static void onCameraPermissionResult(Activity activity, Boolean aBoolean) {
        if (aBoolean) {
            new IntentIntegrator(activity).setCaptureActivity(ZxingScanActivity.class).setBeepEnabled(false).initiateScan();
        } else {
            ToastCompat.showToast(activity, activity.getString(R.string.base_live_no_camera_permission), Toast.LENGTH_LONG);
        }
    }

    /**
     * Returns the QR text, or null when the path is empty, the file cannot be decoded into a
     * bitmap, or no valid QR code is found.
     */
    public static String decodeQrCodeFromBitmap(String filePath) {
        // 解码的参数
        if (TextUtils.isEmpty(filePath))
            return null;
        // Only the character-set hint is given, so the reader treats the text bytes as UTF-8.
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        // 可以解析的编码类型
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This bounds-only pass fills outWidth and outHeight without loading pixels, so the sample
        // size can be chosen before the real decode.
        BitmapFactory.decodeFile(filePath, options); //此时返回bm为空
        options.inJustDecodeBounds = false;
        //计算缩放比
        int be = (int) (options.outHeight / 200.0F);
        if (be <= 0) be = 1;
        options.inSampleSize = be >= 8 ? 8 : be;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null)
            return null;
        // Copies the pixels row by row so RGBLuminanceSource can turn them into luminance for the
        // hybrid binarizer.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];

        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result re = null;
        try {
            // Not-found, checksum and format errors are only logged; re stays null, so the method
            // returns null.
            re = reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            Log.e(TAG, "NotFoundException");
        } catch (ChecksumException e) {
            Log.e(TAG, "ChecksumException");
        } catch (FormatException e) {
            Log.e(TAG, "FormatException");
        }
        return re == null ? null : re.getText();
    }


    /**
     * Returns a widthPix by heightPix RGB_565 bitmap, or null when the writer throws
     * WriterException.
     */
    public static Bitmap generateQRCodeBitmap(String content, int widthPix, int heightPix) {
        try {
            // 生成二维矩阵,编码时要指定大小,
            // 不要生成了图片以后再进行缩放,以防模糊导致识别失败

            QRCodeWriter writer = new QRCodeWriter();

            HashMap<EncodeHintType, String> hashtable = new HashMap<>();
            // Encodes non-ASCII content as UTF-8 bytes inside the code.
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hashtable);

            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Set modules become 0x000000 and unset ones 0xffffff at index y * widthPix +
                    // x. For example, x 10 and y 2 in a 300-wide image land at 610. RGB_565 has no
                    // alpha, so the zero alpha byte has no effect.
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0x000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, widthPix, widthPix, heightPix, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Passes true to setOrientation when the activity is not landscape, then requests CAMERA and
     * hands the result to CameraPermissionConsumer with code 1.
     */
    public static void startScan(final Activity activity) {
        PermissionTipsView tips = new PermissionTipsView.Builder(activity)
                .setIcon(R.drawable.bjy_base_permission_camera)
                .setTitle(activity.getResources().getString(R.string.bjy_base_setting_type_camera))
                .setMessage(activity.getResources().getString(R.string.bjy_base_zxing_camera_permission_tips))
                .setOrientation(!UtilsKt.isOrientationLandscape(activity))
                .build();

        AppPermissions.newPermissions(activity).request(tips, Manifest.permission.CAMERA)
                .subscribe(new CameraPermissionConsumer(activity, 1));
    }
}
