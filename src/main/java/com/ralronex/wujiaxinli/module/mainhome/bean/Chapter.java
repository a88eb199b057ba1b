/*
 * Describes one chapter as plain data, with two derived reads: the status flags become booleans
 * that are true only for 1, and the meditation URL is decoded on demand from an encrypted field
 * and then cached back into the same object.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import android.text.TextUtils;

import com.ralronex.common.utils.EncryptUtil;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class Chapter implements Serializable {

    private String chapterContent;
    private String chapterTitle;
    private int contentType;
    private int id;
    private int auditionStatus;
    private String sourceInfo;
    private int sourceTime;
    private int studyStatus;
    private int releaseStatus;
    /**
     * Encrypted form of the meditation URL; it has no accessor and is read only by
     * getMeditationUrl.
     */
    private String aesSourceInfo;
    private String meditationUrl;

    public String getChapterContent() {
        return chapterContent;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public int getId() {
        return id;
    }

    /**
     * A non-empty stored URL is returned without decoding, so after one decode with a non-empty
     * result, later calls skip EncryptUtil.
     */
    public String getMeditationUrl() {
        if (!TextUtils.isEmpty(meditationUrl)) {
            return meditationUrl;
        }
        try {
            // Hands aesSourceInfo and the UTF-8 bytes of a fixed key string to
            // EncryptUtil.aesDecryptHex; new String then reads the result in the platform default
            // charset.
            byte[] bytes = EncryptUtil.aesDecryptHex(aesSourceInfo, "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8));
            meditationUrl = new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return meditationUrl;
    }

    public String getSourceInfo() {
        return sourceInfo;
    }

    public int getSourceTime() {
        return sourceTime;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    /**
     * True only when the stored value is exactly 1, so the default 0 reads as false;
     * isReleaseStatus follows the same rule.
     */
    public boolean isAuditionStatus() {
        return auditionStatus == 1;
    }

    public boolean isReleaseStatus() {
        return releaseStatus == 1;
    }

    public void setAuditionStatus(int auditionStatus) {
        this.auditionStatus = auditionStatus;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeditationUrl(String meditationUrl) {
        this.meditationUrl = meditationUrl;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public void setSourceInfo(String sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public void setSourceTime(int sourceTime) {
        this.sourceTime = sourceTime;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }
}
