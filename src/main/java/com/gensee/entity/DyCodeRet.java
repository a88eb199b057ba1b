/*
 * Pairs an int result code with a string payload from a code request reply. The RET_ constants
 * give the known result values, 0 for success and the listed error codes otherwise.
 */
package com.gensee.entity;

public class DyCodeRet {

    public static final int RET_OK = 0;// 成功
    public static final int RET_ERR_PARAM = 101;// 参数错误

    public static final int RET_ERR_PHONE_NUM = 102;// 错误手机号码
    public static final int RET_ERR_TIME_60 = 103;// 一分钟内有效，不可重复请求
    public static final int RET_ERR_SEND = 105;// 发送失败

    private int result;
    private String data;

    public String getData() {
        return data;
    }

    public int getResult() {
        return result;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "DyCodeRet{" +
                "result=" + result +
                ", data='" + data + '\'' +
                '}';
    }

    public DyCodeRet(int result, String data) {
        this.result = result;
        this.data = data;
    }

    /**
     * Leaves result at 0, which equals RET_OK, and data null until the setters run.
     */
    public DyCodeRet() {
    }
}
