/*
 * Uploads files and content Uris to an Alibaba Cloud OSS bucket and returns their public object
 * URLs. The constructor copies credentials and bucket details from an OssData and creates one
 * OSSClient, whose credentials come from OssServiceUtil$1. Every upload names its object as
 * directory/md5-of-name_millis.extension. The synchronous methods return the URL or throw, while
 * uploadFileAsync reports through the callback field via OssServiceUtil$3.
 */
package com.ralronex.common.utils.oss;


import android.net.Uri;
import android.text.TextUtils;


import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.utils.MD5Utils;
import com.ralronex.common.utils.oss.bean.OssData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 保存阿里云OSS文件的工具类
 */
public class OssServiceUtil {
    public final String bucket;
    public final String accessKeyId;
    public final String securityToken;
    public final String accessKeySecret;
    public final String expiration;
    public final String uploadDirPath;

    public final OSSClient ossClient;
    /**
     * The async completion listener reads this when the upload finishes; if it is null, async
     * results are dropped.
     */
    public picResultCallback callback;

    /**
     * 保存上传到阿里云oss的回调接口
     */
    public interface picResultCallback {
        void onResult(ArrayList result);
    }

    public OssServiceUtil(OssData ossData) {
        bucket = ossData.getBucket();
        String endpoint = "https://" + ossData.getRegion() + ".aliyuncs.com";
        accessKeyId = ossData.getAccessKeyId();
        securityToken = ossData.getSecurityToken();
        accessKeySecret = ossData.getAccessKeySecret();
        expiration = ossData.getExpiration();
        uploadDirPath = ossData.getUploadDirPath();
        OssServiceUtil$1 credetialProvider = new OssServiceUtil$1(this);
        ossClient = new OSSClient(ApplicationProvider.app, endpoint, credetialProvider);
    }

    // 异步上传文件 -- 上传文件到指定文件夹下 不传默认上传到default文件夹下
    public final void uploadFileAsync(File file, String uploadDirPath) {
        // Unlike uploadFile and uploadUri, this method ignores the configured uploadDirPath field
        // and uses only the argument, or default when the argument is null.
        if (uploadDirPath == null)
            uploadDirPath = "default";
        //设置上传路径和回调
        ArrayList nameList = new ArrayList<>();
        String originFileName = file.getName();
        // The extension is the text after the last dot: photo.jpg gives .jpg and a.tar.gz gives
        // .gz. README gives none, and so does name., because split drops the trailing empty part.
        String[] keys = originFileName.split("\\.");
        String extension = keys.length > 1 ? ("." + keys[keys.length - 1]) : "";
        byte[] digest = originFileName.getBytes();
        // The key hashes the file name, encoded with the platform default charset, and adds the
        // current milliseconds. Uploading the same name twice therefore gives different keys
        // unless both uploads fall in the same millisecond.
        String md = MD5Utils.md5OfBytes(digest);
        String uploadFilePath = new StringBuilder(uploadDirPath).append("/")
                .append(md)
                .append("_")
                .append(System.currentTimeMillis())
                .append(extension)
                .toString();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, uploadFilePath, file.getPath());
        // 设置上传进度回调
        put.setProgressCallback(new OssServiceUtil$2());
        // 异步上传时可以设置回调
        ossClient.asyncPutObject(put, new OssServiceUtil$3(this, nameList, uploadFilePath));
    }

    /**
     * 上传照片
     */
    public final void uploadPicAsync(File file) {
        // Stores pictures under prod/qingban/image/ plus the current date as yyyyMMdd in the
        // default time zone.
        uploadFileAsync(file, "prod/qingban/image/" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()));
    }

    public final String uploadPic(File file) {
        // Unlike uploadPicAsync, this date folder is replaced by the configured uploadDirPath
        // whenever that field is non-empty, because uploadFile checks the field first.
        String compPath = "prod/qingban/image/" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        String result = uploadFile(file, compPath);
        return result;
    }

    /**
     * 同步上传文件 -- 上传文件到指定文件夹下 不传默认上传到default文件夹下
     */
    public final String uploadFile(File uploadFilePath, String uploadDirPath) {
        // A non-empty configured field wins over the argument. default applies only when the field
        // is empty and the argument is null.
        if (!TextUtils.isEmpty(this.uploadDirPath)) {
            uploadDirPath = this.uploadDirPath;
        }
        if (uploadDirPath == null)
            uploadDirPath = "default";
        String originFileName = uploadFilePath.getName();
        String[] keys = originFileName.split("\\.");
        String extension = keys.length > 1 ? ("." + keys[keys.length - 1]) : "";
        byte[] digest = originFileName.getBytes();
        String md = MD5Utils.md5OfBytes(digest);
        String realFilePath = new StringBuilder(uploadDirPath).append("/")
                .append(md)
                .append("_")
                .append(System.currentTimeMillis())
                .append(extension)
                .toString();

        PutObjectRequest put = new PutObjectRequest(bucket, realFilePath, uploadFilePath.getPath());
        PutObjectResult result = null;
        try {
            // The call waits for the upload to finish, so the calling thread is held for its whole
            // duration.
            result = ossClient.putObject(put);
            // Any status other than 200 yields null rather than an exception. Exceptions are
            // rethrown wrapped in RuntimeException with the original as the cause.
            if(result.getStatusCode() == 200){
                return ossClient.presignPublicObjectURL(bucket, realFilePath);
            }
            return null;
        } catch (ServiceException e) {
            throw new RuntimeException(e);
        } catch (ClientException e) {
            throw new RuntimeException(e);
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same directory and naming rules as uploadFile, but takes the extension and hash
     * from the caller-supplied name and reads the content from the Uri.
     */
    public final String uploadUri(String uploadDirPath,String name, Uri uri) {
        if (!TextUtils.isEmpty(this.uploadDirPath)) {
            uploadDirPath = this.uploadDirPath;
        }
        if (uploadDirPath == null) {
            uploadDirPath = "default";
        }
        String[] keys = name.split("\\.");
        String extension = keys.length > 1 ? ("." + keys[keys.length - 1]) : "";
        byte[] digest = name.getBytes();
        String md = MD5Utils.md5OfBytes(digest);
        String realFilePath = new StringBuilder(uploadDirPath).append("/")
                .append(md)
                .append("_")
                .append(System.currentTimeMillis())
                .append(extension)
                .toString();

        PutObjectRequest request = new PutObjectRequest(bucket, realFilePath, uri);
        PutObjectResult result = null;
        try {
            result = ossClient.putObject(request);
            if(result.getStatusCode() == 200){
                return ossClient.presignPublicObjectURL(bucket, realFilePath);
            }
            return null;
        } catch (ServiceException e) {
            throw new RuntimeException(e);
        } catch (ClientException e) {
            throw new RuntimeException(e);
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }
}
