// Stand-in for the Tencent Cloud speech (oral evaluation) SDK; the scoring service cannot be had:
// an error on this side.
package com.tencent.cloud.soe.entity;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
