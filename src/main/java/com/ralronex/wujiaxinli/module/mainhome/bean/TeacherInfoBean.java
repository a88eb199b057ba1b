/*
 * Holds one teacher's profile, order, service and share data as a Serializable bean that Gson
 * fills from JSON and callers read back through getters. Nothing is computed: every getter returns
 * its field unchanged and every setter overwrites it, so lists passed in or out are the same
 * instances, not copies. Gson matches JSON keys to field names, and id also accepts userId. Only
 * showRepurCount and showServiceCount start with explicit values.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import com.google.gson.annotations.SerializedName;
import com.ralronex.wujiaxinli.module.listener.bean.QuestionInfo;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialisation of this bean also writes the three lists and serverEndDate, so their element
 * types, their list implementations and whatever object serverEndDate holds must be Serializable
 * for writeObject to succeed.
 */
public class TeacherInfoBean implements Serializable {


    private String areasOfExpertise;
    private String collectionStatus;
    /**
     * Int fields such as this one stay 0 when the JSON omits their key, so a real 0 cannot be told
     * apart from a missing value.
     */
    private int firstOrder;
    private List<String> freeNotice;
    private int hasOrderTmp;
    private int haveFourCourse;
    private int haveThreeCourse;
    /**
     * Gson fills id from either the "id" or the "userId" key; if a response carries both, the one
     * appearing later in the JSON overwrites the earlier.
     */
    @SerializedName(value = "id", alternate = {"userId"})
    private int id;
    private int userType;
    private int teacherStatus;
    private String listeningStyle;
    /**
     * Prices are kept as the strings received; nothing in this class parses or formats them.
     */
    private String oldPrice;
    private String orderId;
    private int orderServeRemainDuration;
    private List<QuestionInfo> questionInfoList;
    private List<ReplyBean> phraseNewList;
    private String regTime;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a string stays a String, a
     * number becomes a Double, an object becomes a map and null stays null, and readers must check
     * the runtime type before casting.
     */
    private Object serverEndDate;
    private int serverStatus;
    private int serverTotalTime;
    private int serverUseTime;
    private int serviceEvaluate;
    private String shareContent;
    private String shareIcon;
    private String shareTitle;
    private String shareUrl;
    private int showCallBack;
    private String showPrice;
    /**
     * Gson creates this class through its implicit no-arg constructor, so these "0" initialisers
     * survive when the key is absent; an explicit JSON null still overwrites them with null.
     */
    private String showRepurCount = "0";
    private String showServiceCount = "0";
    private String teaImId;
    private List<String> teacherFiled;
    private int teacherStar;
    private String trainingExperience;
    private String userAddress;
    private String userAutograph;
    private String userBirthday;
    private int userEducation;
    private String userIcon;
    private String userIntroduction;
    private String userMarriage;
    private String userNickname;
    private int userSex;
    /**
     * With Gson's default naming the JSON key must be "isPareExercised", matching the field, while
     * the accessors isPareExercised() and setPareExercised() describe a bean property named
     * pareExercised.
     */
    private boolean isPareExercised;

    public String getAreasOfExpertise() {
        return areasOfExpertise;
    }

    public String getCollectionStatus() {
        return collectionStatus;
    }

    public int getFirstOrder() {
        return firstOrder;
    }

    /**
     * Returns the stored list itself, which is null when the JSON had no such key; edits made
     * through it change this bean.
     */
    public List<String> getFreeNotice() {
        return freeNotice;
    }

    public int getHasOrderTmp() {
        return hasOrderTmp;
    }

    public int getHaveFourCourse() {
        return haveFourCourse;
    }

    public int getHaveThreeCourse() {
        return haveThreeCourse;
    }

    public int getId() {
        return id;
    }

    public String getListeningStyle() {
        return listeningStyle;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderServeRemainDuration() {
        return orderServeRemainDuration;
    }

    /**
     * The same sharing rule holds for the QuestionInfo list: callers that modify it modify the
     * bean's own list.
     */
    public List<QuestionInfo> getQuestionInfoList() {
        return questionInfoList;
    }

    public String getRegTime() {
        return regTime;
    }

    public Object getServerEndDate() {
        return serverEndDate;
    }

    public int getServerStatus() {
        return serverStatus;
    }

    public int getServerTotalTime() {
        return serverTotalTime;
    }

    public int getServerUseTime() {
        return serverUseTime;
    }

    public int getServiceEvaluate() {
        return serviceEvaluate;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getShowCallBack() {
        return showCallBack;
    }

    public String getShowPrice() {
        return showPrice;
    }

    /**
     * Yields "0" until Gson or setShowRepurCount replaces it; after either writes null it returns
     * null.
     */
    public String getShowRepurCount() {
        return showRepurCount;
    }

    public String getShowServiceCount() {
        return showServiceCount;
    }

    public String getTeaImId() {
        return teaImId;
    }

    public List<String> getTeacherFiled() {
        return teacherFiled;
    }

    public int getTeacherStar() {
        return teacherStar;
    }

    public int getTeacherStatus() {
        return teacherStatus;
    }

    public String getTrainingExperience() {
        return trainingExperience;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserAutograph() {
        return userAutograph;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public int getUserEducation() {
        return userEducation;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public String getUserMarriage() {
        return userMarriage;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public int getUserSex() {
        return userSex;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Reads the isPareExercised field, which is false when Gson found no "isPareExercised" key.
     */
    public boolean isPareExercised() {
        return isPareExercised;
    }

    public void setAreasOfExpertise(String areasOfExpertise) {
        this.areasOfExpertise = areasOfExpertise;
    }

    public void setCollectionStatus(String collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setFirstOrder(int firstOrder) {
        this.firstOrder = firstOrder;
    }

    public void setFreeNotice(List<String> freeNotice) {
        this.freeNotice = freeNotice;
    }

    public void setHasOrderTmp(int hasOrderTmp) {
        this.hasOrderTmp = hasOrderTmp;
    }

    public void setHaveFourCourse(int haveFourCourse) {
        this.haveFourCourse = haveFourCourse;
    }

    public void setHaveThreeCourse(int haveThreeCourse) {
        this.haveThreeCourse = haveThreeCourse;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListeningStyle(String listeningStyle) {
        this.listeningStyle = listeningStyle;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderServeRemainDuration(int orderServeRemainDuration) {
        this.orderServeRemainDuration = orderServeRemainDuration;
    }

    public void setPareExercised(boolean pareExercised) {
        isPareExercised = pareExercised;
    }

    public void setQuestionInfoList(List<QuestionInfo> questionInfoList) {
        this.questionInfoList = questionInfoList;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    /**
     * Accepts any object; what is stored here is returned as-is by getServerEndDate, and the
     * Serializable rule on the class applies to it.
     */
    public void setServerEndDate(Object serverEndDate) {
        this.serverEndDate = serverEndDate;
    }

    public void setServerStatus(int serverStatus) {
        this.serverStatus = serverStatus;
    }

    public void setServerTotalTime(int serverTotalTime) {
        this.serverTotalTime = serverTotalTime;
    }

    public void setServerUseTime(int serverUseTime) {
        this.serverUseTime = serverUseTime;
    }

    public void setServiceEvaluate(int serviceEvaluate) {
        this.serviceEvaluate = serviceEvaluate;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowCallBack(int showCallBack) {
        this.showCallBack = showCallBack;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    /**
     * Passing null discards the "0" default for good, since nothing in this class restores it.
     */
    public void setShowRepurCount(String showRepurCount) {
        this.showRepurCount = showRepurCount;
    }

    public void setShowServiceCount(String showServiceCount) {
        this.showServiceCount = showServiceCount;
    }

    public void setTeaImId(String teaImId) {
        this.teaImId = teaImId;
    }

    public void setTeacherFiled(List<String> teacherFiled) {
        this.teacherFiled = teacherFiled;
    }

    public void setTeacherStar(int teacherStar) {
        this.teacherStar = teacherStar;
    }

    public void setTeacherStatus(int teacherStatus) {
        this.teacherStatus = teacherStatus;
    }

    public void setTrainingExperience(String trainingExperience) {
        this.trainingExperience = trainingExperience;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserAutograph(String userAutograph) {
        this.userAutograph = userAutograph;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserEducation(int userEducation) {
        this.userEducation = userEducation;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserIntroduction(String userIntroduction) {
        this.userIntroduction = userIntroduction;
    }

    public void setUserMarriage(String userMarriage) {
        this.userMarriage = userMarriage;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Returns the ReplyBean list stored by Gson or setPhraseNewList, shared by reference like the
     * other lists.
     */
    public List<ReplyBean> getPhraseNewList() {
        return phraseNewList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to it show through
     * getPhraseNewList.
     */
    public void setPhraseNewList(List<ReplyBean> phraseNewList) {
        this.phraseNewList = phraseNewList;
    }
}
