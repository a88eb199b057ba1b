// Stand-in for the live-class SDK's chat expression (emoji) value (com.baijiayun.livebase.models.LPExpressionModel).
package com.baijiayun.livebase.models;

public class LPExpressionModel {
    public String key;
    public String boxName;
    public String name;
    public String nameEn;
    public String url;

    public String getKey() { return key; }
    public String getBoxName() { return boxName; }
    public String getName() { return name; }
    public String getNameEn() { return nameEn; }
    public String getUrl() { return url; }
}
