package com.weldemex.kuozhi.cuour.module.mainMine.bean;

import java.io.Serializable;

/**
 * The service phone number the feedback page offers.
 */
public class PhoneNumberBean implements Serializable {
    public String phone;

    public String getPhone() {
        return phone;
    }
}
