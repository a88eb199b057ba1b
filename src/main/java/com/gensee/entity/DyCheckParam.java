/*
 * Adds a dyCode string to the parameters inherited from DyCodeParam; toString prints only dyCode,
 * not the inherited fields.
 */
package com.gensee.entity;

public class DyCheckParam extends DyCodeParam {


    private String dyCode;

    public String getDyCode() {
        return dyCode;
    }

    public void setDyCode(String dyCode) {
        this.dyCode = dyCode;
    }

    @Override
    public String toString() {
        return "DyCheckParam{" +
                "dyCode='" + dyCode + '\'' +
                '}';
    }
}
