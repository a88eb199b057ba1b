package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/**
 * A listener's welcome message, and the standard one offered instead.
 */
public class WelcomeResponseBean implements Serializable {
    public String teacherWelcome;
    public String nomalWelcome;

    public String getTeacherWelcome() {
        return teacherWelcome;
    }

    public String getNomalWelcome() {
        return nomalWelcome;
    }
}
