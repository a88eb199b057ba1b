// Stand-in for the live-class/video SDK type com.baijiayun.livebase.models.GroupItem (members as the app calls them).
package com.baijiayun.livebase.models;

public class GroupItem {
    public int id;
}
