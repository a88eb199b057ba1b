package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The catalogue of a free-topic paper: how many questions of each type it has, its total score and
 * its time limit (0: none).
 */
public class FreeTopicCatalogBean implements Serializable {
    public HashMap<FreeTopicQuestionTypeBean, Integer> counts;
    public String score;
    public int length;

    public HashMap<FreeTopicQuestionTypeBean, Integer> getCounts() {
        return counts;
    }

    public String getScore() {
        return score;
    }

    public int getLength() {
        return length;
    }
}
