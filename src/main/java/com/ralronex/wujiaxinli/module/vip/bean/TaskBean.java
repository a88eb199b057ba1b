package com.ralronex.wujiaxinli.module.vip.bean;

import java.io.Serializable;

/**
 * A membership grade's task, with whether the user read its pledge and conduct agreements.
 */
public class TaskBean implements Serializable {
    public int agreePledge;
    public int agreePropriety;

    public int getAgreePledge() {
        return agreePledge;
    }

    public int getAgreePropriety() {
        return agreePropriety;
    }
}
