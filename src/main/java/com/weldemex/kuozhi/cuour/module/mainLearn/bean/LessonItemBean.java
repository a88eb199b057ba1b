/*
 * Carries one lesson or task item as Gson maps it from JSON, covering media playback, live and
 * replay fields, third-party live ids and the lesson's place in a course. The type parameter T
 * types only the content field, so one bean serves lessons whose content differs. Nearly all
 * members are plain accessors; the two with logic are getExtLiveProvider, which turns null into an
 * empty string, and getMediaUri, which falls back to replayUrl. It is Serializable, which succeeds
 * only when its content and nested model are serializable too.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import android.text.TextUtils;

import com.ralronex.common.bean.BaseErrorEntity;
import com.ralronex.common.bean.m3u8.M3U8DbModel;

import java.io.Serializable;

/**
 * T is erased at run time, so Gson fills content as T only when parsed with a type that names T,
 * such as a TypeToken; otherwise it holds Gson's own map or list types.
 */
public class LessonItemBean<T> extends BaseErrorEntity implements Serializable {
    private int seq;
    private String summary;
    private int courseId;
    private String title;
    private String createdTime;
    private long endTime;
    private long startTime;
    //redio直播回放
    private String audioUri;
    private int chapterId;
    private boolean isSelected;
    private int classroomId;
    private int free;
    private int giveCredit;
    /**
     * The explicit 0 equals Java's default; Gson keeps it when the JSON has no groupId since the
     * class has a no-arg constructor.
     */
    private int groupId = 0;
    private int number;
    /**
     * lastPlayPostion keeps its spelling; Gson maps it only from the JSON key of the same name.
     */
    private int lastPlayPostion;
    private int length;
    private int mediaId;
    private String mediaName;
    private String mediaSource;
    private String mediaUri;
    private String mediaConvertStatus;
    private String playAuth;
    private int requireCredit;
    private String status;
    private TaskTypeBean type;
    private String appId;
    private String parentType;
    private String shengwanguid;
    private String region;
    private int id;
    private int learnedNum;
    private int liveType;//直播类型
    private String replayUrl;
    private long reserveStarttime;
    private long reserveEndtime;
    private int roleType;
    private int roomType;
    /**
     * Java serialization of this bean fails with NotSerializableException if the object held here
     * is not Serializable.
     */
    private T content;
    private M3U8DbModel m3u8Model;
    private int case_meeting_state; //案列研讨状态
    private String itemType; //章节头内容
    private String replayStatus;  //回放状态
    private String thirdUserId;   //直播用户id
    private String wechatAccount; //直播用户微信账号
    private String vodToken;  //直播所需token
    private int userId;         //直播用户id
    private String extLiveId;     //第三方直播id
    private String extLiveProvider;//第三方直播Provider
    private String extMediaId;   //第三方媒体id
    private String extPlayId;    //第三方直播回放id
    private String headUrl;      //用户头像
    private String token;  //webToken
    private int viewedNum;     //观看数
    private int materialNum;
    private String tag;
    private int quizNum;
    private String remainTime;
    private int isFamilyClassroom; //设置是否校区大班

    public String getAppId() {
        return appId;
    }

    public String getAudioUri() {
        return audioUri;
    }

    public int getCase_meeting_state() {
        return case_meeting_state;
    }

    /**
     * The cast to T happens at the caller; if Gson stored a map here, the ClassCastException
     * surfaces there, not in this getter.
     */
    public T getContent() {
        return content;
    }

    public int getClassroomId() {
        return classroomId;
    }

    public int getCourseId() {
        return courseId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExtLiveId() {
        return extLiveId;
    }

    public String getExtLiveProvider() {

        // Never returns null: a missing provider becomes "", so callers can call equals or switch
        // on it without a null check.
        return extLiveProvider==null?"":extLiveProvider;
    }

    public String getExtMediaId() {
        return extMediaId;
    }

    public String getExtPlayId() {
        return extPlayId;
    }


    public int getId() {
        return id;
    }

    public int getLastPlayPostion() {
        return lastPlayPostion;
    }

    public int getLearnedNum() {
        return learnedNum;
    }

    public int getLength() {
        return length;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getParentType() {
        return parentType;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getShengwanguid() {
        return shengwanguid;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getVodToken() {
        return vodToken;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAudioUri(String audioUri) {
        this.audioUri = audioUri;
    }

    public void setCase_meeting_state(int case_meeting_state) {
        this.case_meeting_state = case_meeting_state;
    }



    public void setContent(T content) {
        this.content = content;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }


    public void setClassroomId(int classroomId) {
        this.classroomId = classroomId;
    }


    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExtLiveId(String extLiveId) {
        this.extLiveId = extLiveId;
    }

    public void setExtLiveProvider(String extLiveProvider) {
        this.extLiveProvider = extLiveProvider;
    }

    public void setExtMediaId(String extMediaId) {
        this.extMediaId = extMediaId;
    }

    public void setExtPlayId(String extPlayId) {
        this.extPlayId = extPlayId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastPlayPostion(int lastPlayPostion) {
        this.lastPlayPostion = lastPlayPostion;
    }

    public void setLearnedNum(int learnedNum) {
        this.learnedNum = learnedNum;
    }

    public void getLength(int length) {
        this.length = length;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }



    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setShengwanguid(String shengwanguid) {
        this.shengwanguid = shengwanguid;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVodToken(String vodToken) {
        this.vodToken = vodToken;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }



    public TaskTypeBean getType() {
        return type;
    }

    public void setType(TaskTypeBean type) {
        this.type = type;
    }


    public String getMediaSource() {
        return mediaSource;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }


    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getThirdUserId() {
        return thirdUserId;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }


    /**
     * reserveStarttime and reserveEndtime are longs, so an absent key reads as 0, the same as
     * startTime and endTime.
     */
    public long getReserveStarttime() {
        return reserveStarttime;
    }

    public void setReserveStarttime(long reserveStarttime) {
        this.reserveStarttime = reserveStarttime;
    }

    public long getReserveEndtime() {
        return reserveEndtime;
    }

    public void setReserveEndtime(long reserveEndtime) {
        this.reserveEndtime = reserveEndtime;
    }

    /**
     * This is also what getMediaUri returns when mediaUri is empty, so changing replayUrl changes
     * that result.
     */
    public String getReplayUrl() {
        return replayUrl;
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }

    public String getReplayStatus() {
        return replayStatus;
    }

    public void setReplayStatus(String replayStatus) {
        this.replayStatus = replayStatus;
    }

    /**
     * Prefers mediaUri and falls back to replayUrl when mediaUri is null or empty; e.g. mediaUri
     * "" and replayUrl "u" gives "u". With both unset it returns null, so callers still need a
     * null check.
     */
    public String getMediaUri() {
        return TextUtils.isEmpty(mediaUri)?replayUrl:mediaUri;
    }

    public void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    /**
     * isFamilyClassroom is an int, not a boolean, so callers compare it with a number; an absent
     * key leaves 0.
     */
    public void setIsFamilyClassroom(int isFamilyClassroom) {
        this.isFamilyClassroom = isFamilyClassroom;
    }

    public int getIsFamilyClassroom() {
        return isFamilyClassroom;
    }
}
