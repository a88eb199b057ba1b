// Stand-in for Alipay/Aliyun ZIM face verification's result.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String retMessageSub;
}
