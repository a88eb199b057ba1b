// Stand-in for Alipay/Aliyun ZIM face verification's result callback; true ends the verification.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
