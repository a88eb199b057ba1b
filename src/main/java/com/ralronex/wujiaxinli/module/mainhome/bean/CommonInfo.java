package com.ralronex.wujiaxinli.module.mainhome.bean;

import java.io.Serializable;

/**
 * Settings the home page carries for the whole app, such as the behaviour questionnaire's id.
 */
public class CommonInfo implements Serializable {
    public String behaviorQuestionId;

    public String getBehaviorQuestionId() {
        return behaviorQuestionId;
    }
}
