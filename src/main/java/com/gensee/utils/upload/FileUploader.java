/*
 * Builds a multipart/form-data POST from queued items and sends it with HttpURLConnection,
 * reporting progress, result and failure to an optional listener. Callers chain addParam and
 * addFile or addImageFile, then call upload, or asynUpload to run it on the thread pool. The body
 * is the text parts, then the header of the first file item, then that file's bytes, then a
 * closing boundary. The response body is returned and passed to onUpload. Items stay queued after
 * an upload, and one boundary is used per instance.
 */
package com.gensee.utils.upload;

import android.util.Log;

import com.gensee.utils.GenseeLog;
import com.gensee.utils.StringUtil;
import com.gensee.utils.ThreadPool;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FileUploader {

    private static final String TAG = "FileUploader";

    private OnUploadListener listener;
    /**
     * 请求使用多长时间
     */
    private static final int TIME_OUT = 60 * 1000;
    /**
     * 设置编码
     */
    private static final String CHARSET = "utf-8";

    /**
     * A random UUID per instance is used as the part delimiter, in both the Content-Type header
     * and the body.
     */
    String boundary = UUID.randomUUID().toString();
    String prefix = "--";
    String line_end = "\r\n";
    String content_type = "multipart/form-data";

    // 存放文件数组list
    private List<UploadItem> items;

    public static final String NAME_FILE = "file";
    public static final String NAME_IMAGEKEY = "imageKey";

    public FileUploader() {
    }

    public FileUploader addFile(String key, File file) {
        // Same as an image file, but with a generic binary content type.
        return addImageFile(key, file, "application/octet-stream; charset=uft-8");
    }

    public FileUploader addImageFile(String key, File file) {
        String fileName = file.getName();
        String ext = "png";// default hope png
        // The extension is used only when the name has exactly one dot. For example, "a.jpg" gives
        // image/jpg, while "photo" or "a.b.jpg" fall back to image/png.
        String[] split = fileName.split("\\.");
        if (split != null && split.length == 2)
            ext = split[1];

        return addImageFile(key, file, "image/" + ext);
    }

    public FileUploader addImageFile(String key, File file, String typeInfo) {
        UploadItem item = new UploadItem();
        item.setName(key);
        item.setValue(file.getAbsolutePath());
        item.setType("FILE_TYPE");
        // The whole header line is stored, so getFileValue can write it out unchanged.
        item.setContentType("Content-Type: " + typeInfo);
        getItems().add(item);
        return this;
    }

    public FileUploader addParam(String key, String value) {

        // The imageKey value gets a seconds suffix. For example, "k" at 123456789 ms becomes
        // "k_123456".
        if (NAME_IMAGEKEY.equals(key)) {
            StringBuilder sb = new StringBuilder().append(value);
            sb = sb.append("_").append(String.valueOf(System.currentTimeMillis() / 1000));
            value = sb.toString();
        }

        UploadItem item = new UploadItem();
        item.setName(key);
        item.setValue(value);
        item.setType("VALUE_TYPE");
        // Inserting at index 0 keeps text params ahead of files in the body. Each new param goes
        // in front, so params are written in the reverse of the order they were added.
        getItems().add(0, item);
        return this;
    }

    public void asynUpload(final String uploadUrl) {
        // The returned string is discarded here, so the listener is the only way to get the
        // result, and its callbacks run on a pool thread.
        ThreadPool.getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                upload(uploadUrl);
            }
        });
    }

    public String getReqUrl(String uploadUrl) {
        return StringUtil.fixScheme(uploadUrl);
    }

    public FileUploader setUploadListener(OnUploadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Uses the queued items, which are not cleared, so calling it again sends the same items
     * again.
     */
    public String upload(String uploadUrl) {
        return uploadFile(getItems(), uploadUrl);
    }

    /**
     * 上传文件
     */
    @SuppressWarnings("resource")
    public String uploadFile(List<UploadItem> fileList, String uploadUrl) {

        uploadUrl = getReqUrl(uploadUrl);
        StringBuffer buffer = null;
        URL url;
        String result = "";
        try {
            // A null or empty list returns "" without calling any listener method.
            if (fileList != null && fileList.size() > 0) {
                url = new URL(uploadUrl);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setReadTimeout(TIME_OUT);
                con.setConnectTimeout(TIME_OUT);
                con.setDoInput(true); // 允许输入流
                con.setDoOutput(true); // 允许输出流
                con.setRequestMethod("POST"); // 请求方式
                con.setRequestProperty("Charset", CHARSET); // 设置编码
                con.setRequestProperty("connection", "keep-alive");
                con.setRequestProperty("Content-Type", content_type + ";boundary=" + boundary);
                // 找到文件
                File file = null;
                // Only the first FILE_TYPE item is used as the file to send.
                for (UploadItem item : fileList) {
                    if (item.getType().equals("FILE_TYPE")) {
                        file = new File(item.getValue());
                        break;
                    }
                }
                // If there is no file item or the file is missing, the method only logs the error
                // and returns "", without calling onFail.
                if (file != null && file.exists()) {
                    Log.i("FileUploader", "uploadfile start......");
                    String value = "";
                    boolean fileHeaderAdded = false;
                    // Walks the list in order, so text parts come out before the file header, and
                    // the file header is emitted once.
                    for (UploadItem item : fileList) {
                        if (item.getType().equals("VALUE_TYPE")) { // valueDataObject
                            value += getStringValue(item.getName(), item.getValue());
                        } else if (item.getType().equals("FILE_TYPE") && !fileHeaderAdded) { // File
                            String fileName = file.getName();
                            value += getFileValue(item.getName(), fileName,
                                    item.getContentType());
                            fileHeaderAdded = true;
                        }
                    }
                    // The length is counted in encoded bytes rather than characters, so it matches
                    // what is written.
                    byte[] dataBytes = value.getBytes();
                    byte[] endData = line_end.getBytes();// 回车结束，不知道为什么也做数据大小判断
                    long contentLength = 0;
                    // The closing delimiter is "--" + boundary + "--" + CRLF; with a 36-character
                    // UUID it is 42 bytes.
                    byte[] boundaryBytes = (prefix + boundary + prefix + line_end).getBytes();
                    // Content-Length is header bytes + file size + 2 + 42. For example, 200 header
                    // bytes and a 1000-byte file give 1244.
                    contentLength += dataBytes.length;
                    contentLength += file.length();
                    contentLength += endData.length;// 回车结束，不知道为什么也做数据大小判断
                    contentLength += boundaryBytes.length;

                    con.setRequestProperty("Content-Length", contentLength + "");

                    // 文件数据是二进制的所以用DataOutputStream
                    DataOutputStream ds = new DataOutputStream(con.getOutputStream());
                    long tobytes = 0;
                    ds.write(dataBytes);
                    tobytes += dataBytes.length;
                    updateProgress(tobytes, contentLength);
                    // The file is copied in 1 KB chunks, and progress is reported after each
                    // chunk.
                    byte[] cache = new byte[1024];
                    InputStream in = new FileInputStream(file);
                    int bytes = 0;
                    try {
                        while ((bytes = in.read(cache)) != -1) {
                            ds.write(cache, 0, bytes);
                            tobytes += bytes;
                            updateProgress(tobytes, contentLength);
                        }
                    } catch (IOException e) {
                        con.disconnect();
                        throw e;
                    } finally {
                        in.close();
                    }
                    // This CRLF ends the file part before the closing delimiter.
                    ds.write(endData);// 回车结束，不知道为什么也做数据大小判断
                    tobytes += endData.length;
                    updateProgress(tobytes, contentLength);
                    // No progress is reported here; full progress is reported only after HTTP 200.
                    ds.write(boundaryBytes);
                    tobytes += boundaryBytes.length;
                    // The counts differ if the file's size changed between measuring and reading.
                    if (contentLength != tobytes) {
                        GenseeLog.w("it maybe upload error by that " +
                                "contentLenght = " + contentLength + " curUploadBytes = " + tobytes);
                    }
                    ds.flush();

                    // 定义BufferedReader输入流来读取URL的响应
                    int responseCode = con.getResponseCode();
                    // Only 200 counts as success; any other code, 201 included, triggers onFail.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        updateProgress(contentLength, contentLength);
                        InputStream is = null;
                        BufferedReader reader = null;
                        InputStreamReader inputStreamReader = null;
                        try {
                            is = con.getInputStream();
                            inputStreamReader = new InputStreamReader(is);
                            reader = new BufferedReader(inputStreamReader);
                            buffer = new StringBuffer();
                            String line = "";
                            // readLine drops line breaks, so a multi-line body comes back joined
                            // into one line.
                            while (null != (line = reader.readLine())) {
                                buffer.append(line);
                            }
                            result = buffer.toString();
                            {
                                // An exception thrown by onUpload lands in the catch below and
                                // also triggers onFail.
                                if (listener != null)
                                    listener.onUpload(result);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            uploadFail();
                        } finally {
                            if (reader != null) {
                                reader.close();
                            }
                            if (inputStreamReader != null) {
                                inputStreamReader.close();
                            }
                            if (is != null) {
                                is.close();
                            }
                        }
                        GenseeLog.i("FileUploader", "uploadfile result = " + result);
                    } else {
                        GenseeLog.i("FileUploader", "uploadfile getResponseCode = " + responseCode);
                        uploadFail();
                    }

                } else {
                    GenseeLog.e("FileUploader", "uploadfile file is not exist! file:" + file + ",upload url:" + uploadUrl);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            GenseeLog.w("FileUploader", e);
            uploadFail();
        } catch (IOException e) {
            e.printStackTrace();
            GenseeLog.w("FileUploader", e);
            uploadFail();
        } catch (Exception e) {
            e.printStackTrace();
            GenseeLog.w("FileUploader", e);
            uploadFail();
        } catch (Throwable e) {
            // any other error is swallowed and the current result returned
        }
        return result;
    }

    /**
     * The list is created lazily on first use, so the items list is never null.
     */
    private List<UploadItem> getItems() {
        if (items == null)
            items = new ArrayList<UploadItem>(1);

        return items;
    }

    // 设置文件形式的传入参数值
    private String getFileValue(String key, String value, String type) {

        StringBuffer sb = new StringBuffer();
        sb.append(prefix);// 开始标签
        sb.append(boundary);
        sb.append(line_end);
        sb.append("Content-Disposition: form-data; name=\"" + key + "\"; filename=\""
                + value + "\"" + line_end);
        if (type != null) {
            sb.append(type + line_end);
        }
        sb.append(line_end);

        return sb.toString();
    }

    // 设置字符串的传入参数值
    private String getStringValue(String key, String value) {
        StringBuffer sb = new StringBuffer();
        sb.append(prefix);
        sb.append(boundary);
        sb.append(line_end);
        // 字符串，不带文件类型名
        sb.append("Content-Disposition: form-data; name=\"" + key + "\"" + line_end);
        sb.append(line_end);
        sb.append(value);
        sb.append(line_end);
        return sb.toString();
    }

    /**
     * Called on the uploading thread, with allBytes being the declared Content-Length.
     */
    private void updateProgress(long curBytes, long allBytes) {
        if (listener != null) {
            listener.onProgress(curBytes, allBytes);
        }
    }

    private void uploadFail() {
        if (listener != null) {
            listener.onFail();
        }
    }

    /**
     * All callbacks run on whichever thread runs uploadFile, which is a pool thread when
     * asynUpload is used.
     */
    public interface OnUploadListener {
        void onFail();

        void onProgress(long curBytes, long allBytes);

        void onUpload(String json);
    }

}
