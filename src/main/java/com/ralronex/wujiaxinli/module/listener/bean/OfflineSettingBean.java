package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/**
 * A listener's rest time: whether it is on (taskStatus "1"), its start and end times and the week
 * days it repeats on (taskSchedule, "1,2,..."; "-1": none).
 */
public class OfflineSettingBean implements Serializable {
    public String taskStatus;
    public String startTime;
    public String endTime;
    public String taskSchedule;

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTaskSchedule() {
        return taskSchedule;
    }

    public void setTaskSchedule(String taskSchedule) {
        this.taskSchedule = taskSchedule;
    }
}
