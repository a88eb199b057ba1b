/*
 * Generic response wrapper holding a code, a success flag, two message fields, a payload of type T
 * and a reduceLevelSwitch string. It is Serializable, so serializing it fails when the data is not
 * serializable.
 */
package com.ralronex.common.bean;

import java.io.Serializable;

public class BaseEntity<T> implements Serializable {

    private int code;
    private boolean isSuccess;
    private String message;
    private String msg;
    private T data;
    private String reduceLevelSwitch;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * The two message getters each prefer their own field and fall back to the other. With message
     * null and msg "x", both return "x"; with both set, they differ.
     */
    public String getMessage() {
        if (message != null) {
            return message;
        } else {
            return msg;
        }
    }

    public String getMsg() {
        if (msg != null) {
            return msg;
        } else {
            return message;
        }
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getReduceLevelSwitch() {
        return reduceLevelSwitch;
    }

    public void setReduceLevelSwitch(String reduceLevelSwitch) {
        this.reduceLevelSwitch = reduceLevelSwitch;
    }

}
