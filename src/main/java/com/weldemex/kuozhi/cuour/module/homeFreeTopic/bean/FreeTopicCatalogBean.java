package com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The catalogue of a free-topic paper: how many questions of each type it has.
 */
public class FreeTopicCatalogBean implements Serializable {
    public HashMap<FreeTopicQuestionTypeBean, Integer> counts;

    public HashMap<FreeTopicQuestionTypeBean, Integer> getCounts() {
        return counts;
    }
}
