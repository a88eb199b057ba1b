// Stand-in for the Tencent Cloud speech (oral evaluation) SDK; the scoring service cannot be had:
// an error reported by the service.
package com.tencent.cloud.soe.entity;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
