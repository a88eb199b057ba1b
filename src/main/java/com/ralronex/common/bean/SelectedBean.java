package com.ralronex.common.bean;

import java.io.Serializable;

/** An item that a list lets the user select; the flag is local and not sent. */
public class SelectedBean implements Serializable {
    private transient boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
