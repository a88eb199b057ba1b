/*
 * Serializable holder for the OSS settings that OssServiceUtil reads: credentials, bucket, region,
 * expiration and an optional upload directory, plus a url field. Fields are public and also
 * exposed through plain getters and setters. No serialVersionUID is declared, so Java derives one
 * from the class shape, and changing members breaks deserialization of previously serialized
 * instances.
 */
package com.ralronex.common.utils.oss.bean;

import java.io.Serializable;

/**
 * 阿里云OSS文件OSS类型的实体类
 */
public class OssData implements Serializable {


    public String accessKeyId;
    public String accessKeySecret;
    public String bucket;
    public String expiration;
    /**
     * Becomes the host prefix of the endpoint: region R gives R.aliyuncs.com.
     */
    public String region;
    public String securityToken;
    /**
     * When non-empty, this overrides the directory for uploadFile, uploadPic and uploadUri, but
     * not for uploadFileAsync.
     */
    public String uploadDirPath;
    public String url;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucket() {
        return bucket;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getRegion() {
        return region;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getUploadDirPath() {
        return uploadDirPath;
    }

    public String getUrl() {
        return url;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setUploadDirPath(String uploadDirPath) {
        this.uploadDirPath = uploadDirPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
