/*
 * Holds the rating-page data as one nested listener record plus three tag lists, one per
 * satisfaction level, and each nested type is a plain holder read through getters.
 */
package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the rating page offers for an order: the listener (name, picture, signature) and the tags
 * for each level of satisfaction.
 */
public class OrderCommentTag implements Serializable {

    /**
     * Only getters exist here, so its values are filled through the public fields.
     */
    public static class TeacherInfo implements Serializable {
        public String nickName;
        public String userIcon;
        public String userAutograph;

        public String getNickName() {
            return nickName;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getUserAutograph() {
            return userAutograph;
        }
    }

    /**
     * Pairs a tag's numeric id with its text.
     */
    public static class SatisfactionTag implements Serializable {
        public int id;
        public String tagName;

        public int getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }
    }
    public TeacherInfo teacherInfo;
    /**
     * The three lists are separate fields, each null until set, and the getters return them as
     * stored.
     */
    public List<SatisfactionTag> noSatisfaction;
    public List<SatisfactionTag> general;
    public List<SatisfactionTag> satisfaction;

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public List<SatisfactionTag> getNoSatisfaction() {
        return noSatisfaction;
    }

    public List<SatisfactionTag> getGeneral() {
        return general;
    }

    public List<SatisfactionTag> getSatisfaction() {
        return satisfaction;
    }
}
