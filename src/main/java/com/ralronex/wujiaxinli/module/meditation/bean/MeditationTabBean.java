package com.ralronex.wujiaxinli.module.meditation.bean;

/**
 * A tab of the meditation detail page: its title, the course type the page was opened with (the
 * adapter reads it as the tab's index type) and whether it is selected.
 */
public class MeditationTabBean {
    private final String tabName;
    private final int indexType;
    private boolean selected;

    public MeditationTabBean(String tabName, int indexType, boolean selected) {
        this.tabName = tabName;
        this.indexType = indexType;
        this.selected = selected;
    }

    public String getTabName() {
        return tabName;
    }

    public int getIndexType() {
        return indexType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
