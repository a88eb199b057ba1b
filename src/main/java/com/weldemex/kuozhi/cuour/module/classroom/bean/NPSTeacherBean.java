package com.weldemex.kuozhi.cuour.module.classroom.bean;

import java.io.Serializable;

/**
 * Whether the class asks the user to rate its teachers now (isPopup 1).
 */
public class NPSTeacherBean implements Serializable {
    public int isPopup;

    public int getIsPopup() {
        return isPopup;
    }
}
