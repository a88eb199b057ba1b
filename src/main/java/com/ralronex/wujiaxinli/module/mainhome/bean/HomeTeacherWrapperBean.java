package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of the home page's listener column: the tag (title and choice id) and its listeners.
 */
public class HomeTeacherWrapperBean implements Serializable {
    public String tagTitle;
    public int choiceId;
    public List<TeacherInfoBean> teacherList;

    public String getTagTitle() {
        return tagTitle;
    }

    public int getChoiceId() {
        return choiceId;
    }

    public List<TeacherInfoBean> getTeacherList() {
        return teacherList;
    }
}
