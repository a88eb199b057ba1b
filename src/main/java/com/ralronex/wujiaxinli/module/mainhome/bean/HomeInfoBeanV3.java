/*
 * Groups the sections of a home screen into one Serializable object: shared info, banners, hot tag
 * strings, two tag lists, teacher tags, columns and a teacher title. Every getter returns its
 * field unchanged, so a section that was never set reads as null rather than as an empty list, and
 * list changes made through a getter change this object.
 */
package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

public class HomeInfoBeanV3 implements Serializable {

    private CommonInfo commonInfo;
    /**
     * Each banner is a BannerListBean, so it carries the jump data and URL fallback of
     * JumpableData.
     */
    private List<BannerListBean> bannerList;
    /**
     * Plain strings, unlike the two TagBean lists below.
     */
    private List<String> hotTags;
    private List<TagBean> tagDiamondList;
    private List<TagBean> tagHotList;
    private HomeTeacherTags bottomTeacherTags;
    private List<HomeColumnBean> columnList;
    private String teacherTitle;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public HomeTeacherTags getBottomTeacherTags() {
        return bottomTeacherTags;
    }

    public List<HomeColumnBean> getColumnList() {
        return columnList;
    }

    public CommonInfo getCommonInfo() {
        return commonInfo;
    }

    public List<String> getHotTags() {
        return hotTags;
    }

    public List<TagBean> getTagDiamondList() {
        return tagDiamondList;
    }

    public List<TagBean> getTagHotList() {
        return tagHotList;
    }

    public String getTeacherTitle() {
        return teacherTitle;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBottomTeacherTags(HomeTeacherTags bottomTeacherTags) {
        this.bottomTeacherTags = bottomTeacherTags;
    }

    public void setColumnList(List<HomeColumnBean> columnList) {
        this.columnList = columnList;
    }

    public void setCommonInfo(CommonInfo commonInfo) {
        this.commonInfo = commonInfo;
    }

    public void setHotTags(List<String> hotTags) {
        this.hotTags = hotTags;
    }

    public void setTagDiamondList(List<TagBean> tagDiamondList) {
        this.tagDiamondList = tagDiamondList;
    }

    public void setTagHotList(List<TagBean> tagHotList) {
        this.tagHotList = tagHotList;
    }

    public void setTeacherTitle(String teacherTitle) {
        this.teacherTitle = teacherTitle;
    }
}
