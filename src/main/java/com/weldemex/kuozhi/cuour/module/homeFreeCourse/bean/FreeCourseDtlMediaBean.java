package com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean;

import java.io.Serializable;

/**
 * The video of a free course lesson (task).
 */
public class FreeCourseDtlMediaBean implements Serializable {
    public int taskId;
    public String videoUri;

    public int getTaskId() {
        return taskId;
    }

    public String getVideoUri() {
        return videoUri;
    }
}
