// Stand-in for the RTC SDK's WebRTC class com.baijiayun.CalledByNative: marks methods that native code calls.
package com.baijiayun;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface CalledByNative {
    String value() default "";
}
