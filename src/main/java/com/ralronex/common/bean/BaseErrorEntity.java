package com.ralronex.common.bean;

import java.io.Serializable;

/**
 * A response that reports failure as an error object ({"error": {"code": .., "message": ..}})
 * instead of a top-level code; CommonSubscriber treats an error with a code as a failure.
 */
public class BaseErrorEntity implements Serializable {
    public Error error;

    public static class Error implements Serializable {
        private Integer code;
        private String message;

        public Integer getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "{code=" + code + ", message=" + message + "}";
        }
    }
}
