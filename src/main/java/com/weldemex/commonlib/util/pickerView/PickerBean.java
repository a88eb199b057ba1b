package com.weldemex.commonlib.util.pickerView;

import java.io.Serializable;

/**
 * An option of OptionOnePicker: its id (a score, a reason number ...) and the text shown.
 */
public class PickerBean implements Serializable {
    public final int id;
    public final String name;

    public PickerBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
