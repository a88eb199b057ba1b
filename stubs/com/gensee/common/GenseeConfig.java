// Stand-in for the Gensee live SDK's global settings: whether replay chat is loaded, and the
// conference id of a room login.
package com.gensee.common;

import com.gensee.entity.LoginResEntity;

public class GenseeConfig {
    public static boolean isNeedChatMsg;

    public static String getConfId(LoginResEntity entity) {
        return entity == null ? null : entity.getConfId();
    }
}
