package com.ralronex.wujiaxinli.module.search.bean;

import java.io.Serializable;

/**
 * A search result tab: its content type (0 talk, 1 test, 2 meditation, 3 course), its title and
 * whether the search runs for pair exercise. Passed to the tab's fragment as the "data" argument.
 */
public class SearchTabBean implements Serializable {
    private final int type;
    private final String name;
    private final boolean pairExercise;

    public SearchTabBean(int type, String name, boolean pairExercise) {
        this.type = type;
        this.name = name;
        this.pairExercise = pairExercise;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isPairExercise() {
        return pairExercise;
    }
}
