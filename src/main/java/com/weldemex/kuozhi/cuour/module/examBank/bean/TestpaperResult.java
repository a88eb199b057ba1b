package com.weldemex.kuozhi.cuour.module.examBank.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A paper's summary before it is taken: the paper and the number of questions of each type.
 */
public class TestpaperResult implements Serializable {
    public Testpaper testpaper;
    public HashMap<QuestionType, Integer> items;

    public Testpaper getTestpaper() {
        return testpaper;
    }

    public HashMap<QuestionType, Integer> getItems() {
        return items;
    }
}
