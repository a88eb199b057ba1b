package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/**
 * A week day a listener's rest time can repeat on: its name and its number in the schedule, and
 * whether it is picked.
 */
public class RepeatTimeItem implements Serializable {
    public final String name;
    public final String taskScheduleId;
    public boolean select;

    public RepeatTimeItem(String name, String taskScheduleId) {
        this.name = name;
        this.taskScheduleId = taskScheduleId;
    }

    public String getName() {
        return name;
    }

    public String getTaskScheduleId() {
        return taskScheduleId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
