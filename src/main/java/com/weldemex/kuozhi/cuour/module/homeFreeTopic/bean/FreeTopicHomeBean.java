package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The free papers on the home page (exams): a paper's id (-1: none), mode, name, how many took it
 * and the user's result (status "none", "finished" ...).
 */
public class FreeTopicHomeBean implements Serializable {

    public static class ExamResult implements Serializable {
        public int id;
        public String status;

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }
    public ArrayList<FreeTopicHomeBean> exams;
    public int id;
    public int modeId;
    public String name;
    public String hotExamPlace;
    public ExamResult examResult;

    public ArrayList<FreeTopicHomeBean> getExams() {
        return exams;
    }

    public int getId() {
        return id;
    }

    public int getModeId() {
        return modeId;
    }

    public String getName() {
        return name;
    }

    public String getHotExamPlace() {
        return hotExamPlace;
    }

    public ExamResult getExamResult() {
        return examResult;
    }
}
