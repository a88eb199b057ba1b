package com.weldemex.kuozhi.homework.bean;

/**
 * Question types as the server names them, with the heading each type has on the answer card and
 * the report.
 */
public enum HomeworkQuestionTypeBean {
    single_choice("单选题"),
    choice("多选题"),
    uncertain_choice("不定项选择题"),
    determine("判断题"),
    fill("填空题"),
    essay("问答题"),
    material("材料题");

    public final String title;

    HomeworkQuestionTypeBean(String title) {
        this.title = title;
    }

    public String title() {
        return title;
    }
}
