/*
 * Helpers for sharing to WeChat through the open SDK. Each share method first checks that the
 * WeChat package is installed. It then builds a media message with a scaled PNG thumbnail, tags
 * the request with a type-plus-timestamp transaction id and sends it through the shared API held
 * by WechatHelper. Local image files reach WeChat as FileProvider content URIs that carry a read
 * grant for the WeChat package.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ralronex.baselib.R;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.wechat.WechatHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class WeChartUtils {

    /**
     * For example, type "img" at 1000 ms gives the id "img1000".
     */
    public static String createTransactionId(String type) {

        return type + System.currentTimeMillis();
    }

    public static void shareImage(Context context, String path, Bitmap thumb) {
        if (!WeChartUtils.isWeChatInstalled(context)) {
            Toast.makeText(context, "您没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null path or a missing file shows a toast instead of sharing.
        File file = path == null ? null : new File(path);
        if (file != null && file.exists()) {
            Uri uri = WeChartUtils.getShareUri(context, file);
            IWXAPI api = WechatHelper.getInstance().api;
            WXImageObject imageObject = new WXImageObject();
            // getShareUri returns null only if the file disappears after the exists check; in that
            // case the image path stays unset.
            if (uri != null) {
                imageObject.setImagePath(uri.toString());
            }
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;

            Bitmap bitmap;
            int THUMB_SIZE = 150;
            // The thumbnail keeps the aspect ratio at width 150: a 1080x1920 source gives a height
            // of (int)(1920/1080*150) = 266.
            bitmap = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, (int) (1.0f * thumb.getHeight() / thumb.getWidth() * THUMB_SIZE), true);
            // The caller's thumb bitmap is recycled here, so the caller cannot draw it again after
            // sharing.
            thumb.recycle();
            msg.thumbData = WeChartUtils.bitmapToPngBytes(bitmap);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = WeChartUtils.createTransactionId("img");
            req.message = msg;
            // 发送到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        } else {
            Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareImages(Context context, ArrayList<String> filePathList, Bitmap thumb) {
        if (!WeChartUtils.isWeChatInstalled(context)) {
            Toast.makeText(context, "您没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Uri> shareUriList = new ArrayList<>();
        // Only paths that exist are converted; null or missing paths are skipped without a
        // message.
        for (String filePath : filePathList) {
            File file = filePath == null ? null : new File(filePath);
            if (file != null && file.exists()) {
                Uri uri = getShareUri(context, file);
                shareUriList.add(uri);
            }
        }
        if (shareUriList.size() == 0) {
            Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        IWXAPI api = WechatHelper.getInstance().api;
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(shareUriList.get(0).toString());//添加单张图片，第一张图片
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap bitmap;
        int THUMB_SIZE = 150;
        bitmap = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, (int) (1.0f * thumb.getHeight() / thumb.getWidth() * THUMB_SIZE), true);
        thumb.recycle();
        msg.thumbData = bitmapToPngBytes(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("img");
        req.message = msg;
        // 发送给朋友
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);

    }

    /**
     * Compresses to PNG, where the quality value is ignored, and recycles the input, so callers
     * must not use the bitmap afterwards.
     */
    public static byte[] bitmapToPngBytes(Bitmap bm) {
        //先把bitmap转为ByteArrayOutputStream，然后转byte[]
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        bm.recycle();

        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;

    }

    /**
     * Builds a content URI through the FileProvider whose authority is the package name plus
     * ".fileprovider" and grants WeChat read access to it. Returns null when the file does not
     * exist.
     */
    public static Uri getShareUri(Context context, File file) {
        if (!file.exists()) {
            return null;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return uri;
    }

    public static boolean isWeChatInstalled(Context context) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException when WeChat is absent; the catch turns
            // any exception into a false result.
            packageInfo = packageManager.getPackageInfo("com.tencent.mm", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static void shareWebpage(Context context, String title, String describe, String url, Bitmap thumb, int scene) {
        if (!WeChartUtils.isWeChatInstalled(context)) {
            ToastUtil.showToast(0, "您没有安装微信");
            return;
        }
        IWXAPI api = WechatHelper.getInstance().api;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpage);
        wxMediaMessage.title = title;
        wxMediaMessage.description = describe;
        //设置缩略图
        if (thumb == null) {
            // The launcher icon is used when the caller passes no thumbnail.
            thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        // Webpage thumbnails are forced to 150x150, so a non-square image is stretched.
        Bitmap bmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        wxMediaMessage.thumbData = bitmapToPngBytes(bmp);

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = createTransactionId("webpage");
        request.message = wxMediaMessage;
        // The scene is passed through unchanged, so the caller chooses the target, such as session
        // or timeline.
        request.scene = scene;
        api.sendReq(request);
    }

}
