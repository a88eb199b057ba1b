package com.ralronex.wujiaxinli.module.listener.bean;

import java.io.Serializable;

/**
 * The chat record with a listener, as the chat loads it.
 */
public class ChatRecordInfoBean implements Serializable {
}
