// Stand-in for the live-class SDK's Q&A counts (com.baijiayun.livecore.models.LPQuestionCategoryModel).
package com.baijiayun.livecore.models;

public class LPQuestionCategoryModel {
    public int total;
    public int pub;
    public int reply;
    public int replynopub;
}
