/*
 * Holds one node of a category tree: its id, name and icon, its parent's id, name and position, a
 * page type, tab settings, and a list of child nodes of the same type. The itemType value fulfils
 * MultiItemEntity and picks the layout in a multi-type adapter, where SortDtlRecyAdapter handles 1
 * and 2. getChildren never returns null, but only a list passed to setChildren is kept.
 */
package com.weldemex.kuozhi.cuour.module.sort.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class SortBean implements MultiItemEntity {

    private String id;
    private String parentId;
    private String name;
    private String icon;
    private String parentName;
    /**
     * Index of the parent in its own list, 0 when it is never set.
     */
    private int parentPosition;
    /**
     * Starts at 1 unless setPageType changes it.
     */
    private int pageType = 1; //页面类型
    private String wechatImage;
    private int isFamilyBc = 0;
    /**
     * The three tab-type fields each default to 2 until their setters are called.
     */
    private int cicleTabType = 2;
    private int consultTabType = 2;
    private int noticeTabType = 2;
    /**
     * May be null; read it through getChildren rather than directly.
     */
    private ArrayList<SortBean> children;

    /**
     * 0 until setItemType is called, and SortDtlRecyAdapter binds nothing for 0.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getId() {
        return id;
    }

    public int getIsFamilyBc() {
        return isFamilyBc;
    }

    public void setIsFamilyBc(int isFamilyBc) {
        this.isFamilyBc = isFamilyBc;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getCicleTabType() {
        return cicleTabType;
    }

    public void setCicleTabType(int cicleTabType) {
        this.cicleTabType = cicleTabType;
    }

    public int getConsultTabType() {
        return consultTabType;
    }

    public void setConsultTabType(int consultTabType) {
        this.consultTabType = consultTabType;
    }

    public int getNoticeTabType() {
        return noticeTabType;
    }

    public void setNoticeTabType(int noticeTabType) {
        this.noticeTabType = noticeTabType;
    }

    public String getWechatImage() {
        return wechatImage;
    }

    public void setWechatImage(String wechatImage) {
        this.wechatImage = wechatImage;
    }

    public ArrayList<SortBean> getChildren() {
        // When children is null a new empty list is returned on each call, so anything added to it
        // is not stored; use setChildren to attach a list.
        return children == null ? new ArrayList<>() : children;
    }

    public void setChildren(ArrayList<SortBean> children) {
        this.children = children;
    }
}
