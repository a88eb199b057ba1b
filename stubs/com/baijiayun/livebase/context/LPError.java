// Stand-in for the live-class SDK's error value (com.baijiayun.livebase.context.LPError).
package com.baijiayun.livebase.context;

public class LPError {
    private int code;
    private String message;
    private Throwable exception;

    public LPError(int code) { this(code, null, null); }

    public LPError(int code, String message) { this(code, message, null); }

    public LPError(int code, String message, Throwable exception) {
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public LPError(Throwable exception) { this(-1, exception == null ? null : exception.getMessage(), exception); }

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public Throwable getException() { return exception; }
    public void setException(Throwable exception) { this.exception = exception; }
    public void printStackTrace() { if (exception != null) exception.printStackTrace(); }

    @Override
    public String toString() { return "LPError{code=" + code + ", message=" + message + "}"; }
}
