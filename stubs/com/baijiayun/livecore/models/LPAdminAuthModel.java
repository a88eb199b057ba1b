// Stand-in for the live-class SDK's assistant permissions (com.baijiayun.livecore.models.LPAdminAuthModel).
package com.baijiayun.livecore.models;

public class LPAdminAuthModel {
    public boolean painter = true;
    public boolean mediaControl = true;
    public boolean forbidAndKick = true;
    public boolean cloudRecord = true;
    public boolean classStartEnd = true;
}
