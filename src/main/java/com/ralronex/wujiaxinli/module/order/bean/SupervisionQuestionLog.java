package com.ralronex.wujiaxinli.module.order.bean;

import java.io.Serializable;

/**
 * A supervisor's record of a supervision order: the problem, its analysis, the handling and
 * remarks.
 */
public class SupervisionQuestionLog implements Serializable {
    public String content;
    public String analysis;
    public String process;
    public String remarks;

    public String getContent() {
        return content;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getProcess() {
        return process;
    }

    public String getRemarks() {
        return remarks;
    }
}
