package com.ralronex.wujiaxinli.module.homemine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of common questions (FAQ) with its questions; the group folds open on a tap (expand).
 */
public class CommonProblemsResponse implements Serializable {

    public static class ProblemDetail implements Serializable {
        public String title;
        public String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
    public String name;
    public List<ProblemDetail> problems;
    public boolean expand;

    public String getName() {
        return name;
    }

    public List<ProblemDetail> getProblems() {
        return problems;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
