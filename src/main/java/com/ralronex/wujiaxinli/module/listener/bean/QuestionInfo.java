package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A question a client left for a listener: its text, time and pictures.
 */
public class QuestionInfo implements Serializable {
    public String content;
    public String createdTime;
    public ArrayList<String> imgList;

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public ArrayList<String> getImgList() {
        return imgList;
    }
}
