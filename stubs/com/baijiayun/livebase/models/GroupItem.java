// Stand-in for the live-class SDK's group description (com.baijiayun.livebase.models.GroupItem).
package com.baijiayun.livebase.models;

public class GroupItem {
    public int id;
    public String name;
    public String color;

    public GroupItem(int id) { this.id = id; }
}
