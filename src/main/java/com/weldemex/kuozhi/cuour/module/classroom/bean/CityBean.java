package com.weldemex.kuozhi.cuour.module.classroom.bean;

import java.io.Serializable;

/**
 * A city to take the exam in.
 */
public class CityBean implements Serializable {
    public String cityId;
    public String city;

    public String getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }
}
