// Stand-in for the Gensee live SDK's global settings: whether replay chat is loaded.
package com.gensee.common;

public class GenseeConfig {
    public static boolean isNeedChatMsg;
}
