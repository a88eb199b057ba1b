// Stand-in for TUIChat's TUIChatCacheUtils: the current chat's peer and first-order flag, shared
// between the chat screen and the message cards.
package com.tencent.qcloud.tuikit.tuichat.util;

public class TUIChatCacheUtils {
    public static String currentTalkTeacherId = "";
    public static boolean isFirstOrder;
}
