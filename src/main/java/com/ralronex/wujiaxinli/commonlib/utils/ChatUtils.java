/*
 * Appends an @ and a user name to a message, so "Hi" and "user1" give "Hi@user1".
 */
package com.ralronex.wujiaxinli.commonlib.utils;

public class ChatUtils {
    public static String buildMentionText(String defaultLeaveMessage, String userName) {
        return defaultLeaveMessage + "@" + userName;
    }


}
