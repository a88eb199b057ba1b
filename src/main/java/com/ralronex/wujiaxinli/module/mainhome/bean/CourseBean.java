/*
 * Carries one course as received, along with the user's progress, membership and sharing data, and
 * derives a few views from it. Chapters come in two shapes chosen by courseStructure: when it is 2
 * and oneChapterList is present, the chapters are already grouped; otherwise the flat chapterList
 * is used. getChapterGroup and getChapters both follow that rule, so callers get a grouped or a
 * flat view of the same chapters. Integer flags become booleans by comparing with 1, and
 * getInterests maps the membership flags and the price to one of three label strings.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseBean implements Serializable {

    /**
     * Most display values, including price, counts and times, are kept as strings; only
     * getInterests parses one, coursePrice, as a double.
     */
    private String totalTime;
    private String contentImg;
    private String listenCount;
    private String courseTag;

    private String courseInfo;
    private int auditionStatus;
    private int ispay;
    private int currentProgress;//已完成的章节数量
    private int isStudy;//学习中
    /**
     * Flat chapter list, used whenever the grouped form below is not selected.
     */
    private List<Chapter> chapterList;
    private int currentChapterId;
    private int id;
    private String courseTitle;
    private String coursePrice;
    private String courseImg;
    private String courseContent;
    private String courseSubTitle;
    private String courseTime;
    private boolean isCollect;
    private boolean isPause;
    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    private String shareIcon;
    private int indexTypeTmp;
    private int categoryType;
    private String nowDate;
    private int goodsId;

    /**
     * Only the value 2, together with a non-null oneChapterList, switches both chapter getters to
     * the grouped form.
     */
    private int courseStructure;
    /**
     * Chapters already split into groups; ignored unless courseStructure is 2.
     */
    private List<ChapterGroup> oneChapterList;
    private List<TagBean> tagMeditationList;

    private int empowerStatus; //0不授权，1是授权
    private int userMemberStatus; //0非会员，1是会员
    private int contentType; //内容类型 1录播 2直播
    private int listShowPrice;//列表页价格是否显示
    private int detailShowPrice;//详情页价格是否显示
    private String chapterCount;//课程总数量

    /**
     * Read by getInterests, which tests each flag for exactly 1, and by isVipGoods, which tests
     * the sum of both flags.
     */
    private int memberExclusive;
    private int memberFree;

    public int getCategoryType() {
        return categoryType;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    /**
     * When the grouped form is selected, returns the stored list itself, so changes made through
     * it change this bean. Otherwise it builds a new one-element list around a fresh ChapterGroup
     * holding the flat chapterList as it is, even when null; for example, courseStructure 1 with
     * chapterList [c1, c2] gives [group(c1, c2)].
     */
    public List<ChapterGroup> getChapterGroup() {
        if (oneChapterList != null && courseStructure == 2) {
            return oneChapterList;
        }
        ChapterGroup group = new ChapterGroup();
        group.setChapterList(chapterList);
        ArrayList<ChapterGroup> groups = new ArrayList<>();
        groups.add(group);
        return groups;
    }

    /**
     * Always builds a new list, so adding to or removing from it leaves the bean's lists
     * unchanged, though the Chapter objects are shared. Grouped chapters are appended group by
     * group in stored order, so groups [a, b] and [c] give [a, b, c]. When neither form is
     * available, the result is an empty list, not null.
     */
    public List<Chapter> getChapters() {
        List<Chapter> allChapters = new ArrayList<>();
        if (oneChapterList != null && courseStructure == 2) {
            for (ChapterGroup group : oneChapterList) {
                for (Chapter chapter : group.getChapterList()) {
                    allChapters.add(chapter);
                }
            }
        } else if (chapterList != null) {
            allChapters.addAll(chapterList);
        }
        return allChapters;
    }

    public String getContentImg() {
        return contentImg;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseInfo() {
        return courseInfo;
    }

    public String getCoursePrice() {
        return coursePrice;
    }

    public int getCourseStructure() {
        return courseStructure;
    }

    public String getCourseSubTitle() {
        return courseSubTitle;
    }

    public String getCourseTag() {
        return courseTag;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public int getCurrentChapterId() {
        return currentChapterId;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    /**
     * True only when detailShowPrice is exactly 1.
     */
    public boolean getDetailShowPrice() {
        return detailShowPrice == 1;
    }

    public int getEmpowerStatus() {
        return empowerStatus;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getId() {
        return id;
    }

    public int getIndexTypeTmp() {
        return indexTypeTmp;
    }

    /**
     * Membership flags are checked before price: memberFree 1 gives "vip" whatever memberExclusive
     * holds, and memberExclusive 1 with memberFree 0 gives "pay_ind", in both cases without
     * reading coursePrice.
     */
    public String getInterests() {
        if (memberExclusive == 1 || memberFree == 1) {
            if (memberFree == 1) {
                return "vip";
            } else {
                return "pay_ind";
            }
        }
        // Reached only when neither flag is 1, so coursePrice must hold a number here: "0" or
        // "0.00" gives "free" and "9.9" gives "pay_ind", while null or non-numeric text makes
        // parseDouble throw.
        if (Double.parseDouble(coursePrice) == 0) {
            return "free";
        } else {
            return "pay_ind";
        }
    }

    public int getIsStudy() {
        return isStudy;
    }

    public int getIspay() {
        return ispay;
    }

    /**
     * True only when listShowPrice is exactly 1; getShowPrice returns the same field as the raw
     * int.
     */
    public boolean getListShowPrice() {
        return listShowPrice == 1;

    }

    public String getListenCount() {
        return listenCount;
    }

    public int getMemberExclusive() {
        return memberExclusive;
    }

    public int getMemberFree() {
        return memberFree;
    }

    public String getNowDate() {
        return nowDate;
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

    /**
     * Raw listShowPrice value, unlike the boolean from getListShowPrice.
     */
    public int getShowPrice() {
        return listShowPrice;
    }

    public List<TagBean> getTagMeditationList() {
        return tagMeditationList;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public int getUserMemberStatus() {
        return userMemberStatus;
    }

    public boolean isAuditionStatus() {
        return auditionStatus == 1;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isPause() {
        return isPause;
    }

    /**
     * Adds the two membership flags, so with values 0 and 1 the course counts as VIP goods when
     * either one is set; getInterests instead tests each flag for exactly 1.
     */
    public boolean isVipGoods() {
        return getMemberExclusive() + getMemberFree() > 0;
    }

    public void setAuditionStatus(int auditionStatus) {
        this.auditionStatus = auditionStatus;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public void setCourseInfo(String courseInfo) {
        this.courseInfo = courseInfo;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setCourseStructure(int courseStructure) {
        this.courseStructure = courseStructure;
    }

    public void setCourseSubTitle(String courseSubTitle) {
        this.courseSubTitle = courseSubTitle;
    }

    public void setCourseTag(String courseTag) {
        this.courseTag = courseTag;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCurrentChapterId(int currentChapterId) {
        this.currentChapterId = currentChapterId;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    /**
     * Takes the raw int even though the matching getter returns a boolean; the same holds for
     * setListShowPrice.
     */
    public void setDetailShowPrice(int detailShowPrice) {
        this.detailShowPrice = detailShowPrice;
    }

    public void setEmpowerStatus(int empowerStatus) {
        this.empowerStatus = empowerStatus;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndexTypeTmp(int indexTypeTmp) {
        this.indexTypeTmp = indexTypeTmp;
    }

    public void setIsStudy(int isStudy) {
        this.isStudy = isStudy;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public void setListShowPrice(int listShowPrice) {
        this.listShowPrice = listShowPrice;
    }

    public void setListenCount(String listenCount) {
        this.listenCount = listenCount;
    }

    public void setMemberExclusive(int memberExclusive) {
        this.memberExclusive = memberExclusive;
    }

    public void setMemberFree(int memberFree) {
        this.memberFree = memberFree;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public void setPause(boolean isPause) {
        this.isPause = isPause;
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

    public void setTagMeditationList(List<TagBean> tagMeditationList) {
        this.tagMeditationList = tagMeditationList;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setUserMemberStatus(int userMemberStatus) {
        this.userMemberStatus = userMemberStatus;
    }
}
