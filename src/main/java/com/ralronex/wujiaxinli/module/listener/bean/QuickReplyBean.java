package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/**
 * A quick reply of a listener, or a folder of them (structureType 0: folder, 1: reply) inside the
 * folder pid: its name, content, creation time and, for a folder, how many replies it holds.
 */
public class QuickReplyBean implements Serializable {
    public int id;
    public int pid;
    public int structureType;
    public String name;
    public String content;
    public String createdTime;
    public int count;
    public boolean selected;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getStructureType() {
        return structureType;
    }

    public void setStructureType(int structureType) {
        this.structureType = structureType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDir() {
        return structureType == 0;
    }
}
