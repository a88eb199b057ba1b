// Stand-in for the live-class/video SDK type com.baijiayun.livecore.models.LPQuestionCategoryModel (members as the app calls them).
package com.baijiayun.livecore.models;

public class LPQuestionCategoryModel {
    public int pub;
    public int reply;
    public int replynopub;
    public int total;
}
