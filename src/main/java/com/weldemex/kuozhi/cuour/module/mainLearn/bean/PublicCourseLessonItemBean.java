/*
 * Wraps a public course lesson response for Gson: the JSON "data" object maps to a nested DataBean
 * holding the lesson's times, counts, pictures, status strings and main lecturer. The outer class
 * extends BaseErrorEntity, and every nested class is static and Serializable, so the nested tree
 * can be parsed by Gson and passed through Java serialization. All members are plain accessors
 * with no logic.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import com.google.gson.annotations.SerializedName;
import com.ralronex.common.bean.BaseErrorEntity;

import java.io.Serializable;

public class PublicCourseLessonItemBean extends BaseErrorEntity implements Serializable {

    /**
     * Gson reads and writes this field under the key "data"; the Java name dataX is used only in
     * code. A response without "data" leaves it null.
     */
    @SerializedName("data")
    private DataBean dataX;

    public DataBean getDataX() {
        return dataX;
    }

    public void setDataX(DataBean dataX) {
        this.dataX = dataX;
    }

    /**
     * Static so Gson can create it without an outer instance; a non-static inner class would be
     * tied to an enclosing PublicCourseLessonItemBean.
     */
    public static class DataBean implements Serializable {

        private String courseId;
        /**
         * endTime and startTime are boxed Longs: an absent key leaves null, and unboxing that into
         * a long throws NullPointerException.
         */
        private Long endTime;
        private String id;
        /**
         * largePicture, middlePicture, smallPicture and sharePicture are separate image strings;
         * nothing here chooses between them.
         */
        private String largePicture;
        /**
         * learnedNum is an int, while memberNum, viewedNum, randomLearnNum, randomViewNum and
         * length are Strings and must be parsed before arithmetic.
         */
        private int learnedNum;
        private String length;
        private String liveStatus;
        /**
         * Null when the JSON has no mainLecturer object, so callers check it before reading the
         * avatar or nickname.
         */
        private MainLecturerBean mainLecturer;
        private String mediaId;
        private String memberNum;
        private String middlePicture;
        private String randomLearnNum;
        private String randomViewNum;
        private String replayStatus;
        private String sharePicture;
        private String smallPicture;
        /**
         * startDateInList and startDateInIndex are two separate Strings, kept as given by the JSON
         * rather than derived from startTime.
         */
        private String startDateInList;
        private String startDateInIndex;
        private Long startTime;
        private String summary;
        private String title;
        private String viewedNum;
        /**
         * Gson maps this field from the key "isReserve"; the accessors isIsReserve and
         * setIsReserve keep the "is" of the field name.
         */
        private boolean isReserve;
        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLargePicture() {
            return largePicture;
        }

        public void setLargePicture(String largePicture) {
            this.largePicture = largePicture;
        }

        public int getLearnedNum() {
            return learnedNum;
        }

        public void setLearnedNum(int learnedNum) {
            this.learnedNum = learnedNum;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public MainLecturerBean getMainLecturer() {
            return mainLecturer;
        }

        public void setMainLecturer(MainLecturerBean mainLecturer) {
            this.mainLecturer = mainLecturer;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }

        public String getMiddlePicture() {
            return middlePicture;
        }

        public void setMiddlePicture(String middlePicture) {
            this.middlePicture = middlePicture;
        }

        public String getRandomLearnNum() {
            return randomLearnNum;
        }

        public void setRandomLearnNum(String randomLearnNum) {
            this.randomLearnNum = randomLearnNum;
        }

        public String getRandomViewNum() {
            return randomViewNum;
        }

        public void setRandomViewNum(String randomViewNum) {
            this.randomViewNum = randomViewNum;
        }

        public String getReplayStatus() {
            return replayStatus;
        }

        public void setReplayStatus(String replayStatus) {
            this.replayStatus = replayStatus;
        }

        public String getSharePicture() {
            return sharePicture;
        }

        public void setSharePicture(String sharePicture) {
            this.sharePicture = sharePicture;
        }

        public String getSmallPicture() {
            return smallPicture;
        }

        public void setSmallPicture(String smallPicture) {
            this.smallPicture = smallPicture;
        }

        public String getStartDateInList() {
            return startDateInList;
        }

        public void setStartDateInList(String startDateInList) {
            this.startDateInList = startDateInList;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getViewedNum() {
            return viewedNum;
        }

        public void setViewedNum(String viewedNum) {
            this.viewedNum = viewedNum;
        }

        public boolean isIsReserve() {
            return isReserve;
        }

        public String getStartDateInIndex() {
            return startDateInIndex;
        }

        public void setStartDateInIndex(String startDateInIndex) {
            this.startDateInIndex = startDateInIndex;
        }

        public void setIsReserve(boolean isReserve) {
            this.isReserve = isReserve;
        }

        /**
         * Static and Serializable like DataBean, so Java serialization of a DataBean with a
         * lecturer also succeeds.
         */
        public static class MainLecturerBean implements Serializable {

            private String largeAvatar;
            private String nickname;

            public String getLargeAvatar() {
                return largeAvatar;
            }

            public void setLargeAvatar(String largeAvatar) {
                this.largeAvatar = largeAvatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
