/*
 * Records one sensitive-word replacement: the replacement text and the start and end positions it
 * covers.
 */
package com.gensee.entity;

/**
 * 替换敏感词
 */
public class FilterText {
    /**
     * The fields are public and also reachable through the getters and setters.
     */
    public String mageTest;
    public int startIndex;
    public int endIndex;

    /**
     * No checks run here, so nothing ensures startIndex is not greater than endIndex or that
     * either lies within any string.
     */
    public FilterText(String mageTest, int startIndex, int endIndex) {
        this.mageTest = mageTest;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public String getMageTest() {
        return mageTest;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setMageTest(String mageTest) {
        this.mageTest = mageTest;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public String toString() {
        return "FilterText{" +
                "mageTest='" + mageTest + '\'' +
                ", startIndex=" + startIndex +
                ", endIndex=" + endIndex +
                '}';
    }
}
