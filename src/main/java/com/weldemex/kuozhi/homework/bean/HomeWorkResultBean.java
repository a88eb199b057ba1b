package com.weldemex.kuozhi.homework.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's result of a lesson's homework: its id, the homework, the user (0 when never started),
 * the status ("doing", "reviewing" ...) and the per-question results.
 */
public class HomeWorkResultBean implements Serializable {
    public int id;
    public int homeworkId;
    public int userId;
    public String status;
    public List<HomeworkItemResultBean> items;

    public int getId() {
        return id;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public int getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }

    public List<HomeworkItemResultBean> getItems() {
        return items;
    }
}
