package com.ralronex.wujiaxinli.module.listener;

import java.util.HashMap;

/**
 * String-to-Object HashMap subclass that adds nothing beyond an empty constructor.
 */
class ChatActivityV2$26 extends HashMap<String, Object>
{
    public ChatActivityV2$26() {
    }
}
