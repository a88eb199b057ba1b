package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of a teacher introduction card. Its "text" holds the JSON of InfoWrapperBean.
 */
public class ServiceTeacherIntroduceMessage implements Serializable {
    public String title;
    public String text;

    public static class InfoWrapperBean implements Serializable {
        public String userNickname;
        public String userAutograph;
        public String userIcon;
        public List<String> teacherFiled;
        public List<String> favorableCommentList;
        public String showPrice;
        public String oldPrice;
    }
}
