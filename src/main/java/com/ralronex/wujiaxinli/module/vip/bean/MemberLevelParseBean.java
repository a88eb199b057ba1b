package com.ralronex.wujiaxinli.module.vip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The membership grades, lowest first.
 */
public class MemberLevelParseBean implements Serializable {
    public List<GradeBean> gradeList;
    /**
     * The user's grade, as an index into gradeList.
     */
    public String userLevel;

    public List<GradeBean> getGradeList() {
        return gradeList;
    }
}
