package com.weldemex.kuozhi.cuour.module.mainHome.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A home banner (and the response listing them in posters): its image, link and name.
 */
public class BannerBean implements Serializable {
    public ArrayList<BannerBean> posters;
    public String src;
    public String href;
    public String alt;

    public ArrayList<BannerBean> getPosters() {
        return posters;
    }

    public String getSrc() {
        return src;
    }

    public String getHref() {
        return href;
    }

    public String getAlt() {
        return alt;
    }
}
