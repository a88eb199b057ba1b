// Stand-in for TUICore's ErrorMessageConverter: the local IM service has no error table, so the
// description it gave is kept.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    public static String convertIMError(int code, String desc) {
        return desc;
    }
}
