/*
 * Downloads the URL given at construction with an HTTP GET, buffering the whole body in memory. It
 * then writes the bytes to a new timestamped .jpg file in a "text" folder under the external
 * storage DCIM directory. A non-200 response or any exception during the download shows a failure
 * toast and stops before any file is created. A failure while writing is only logged.
 */
package com.weldemex.kuozhi.cuour.common;

import android.os.Environment;
import android.util.Log;

import com.ralronex.common.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class BitmapUtils$1 implements Runnable {
    public final String url;

    public BitmapUtils$1(String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        // The millisecond timestamp makes the name differ between saves made at different times,
        // for example test_1700000000000.jpg.
        String fileName = "test_" + System.currentTimeMillis() + ".jpg";
        String dirPath = Environment.getExternalStorageDirectory() + "/DCIM/";
        File dir = new File(dirPath, "text");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        byte[] bytes;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(6000);
            // Only status 200 counts as success, so a 204 or an unfollowed redirect shows the
            // failure toast and writes nothing.
            if (connection.getResponseCode() != 200) {
                ToastUtil.showToast(0, "图片保存失败");
                return;
            }
            InputStream inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
            // collected bytes afterwards.
            outputStream.close();
            inputStream.close();
            bytes = outputStream.toByteArray();
        } catch (Exception e) {
            ToastUtil.showToast(0, "图片保存失败");
            return;
        }
        // The file is opened only after the full body is in memory, so a failed download never
        // leaves an empty or partial file. Try-with-resources closes the stream even when the
        // write throws.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(bytes);
        } catch (Exception e) {
            try {
                Log.e("BitmapUtils", toString(), e);
            } catch (Exception logError) {
                throw null;
            }
        }
    }
}
