/*
 * Carries one AI conversation message whose fields native code reads through the annotated
 * getters. The message type goes out as an integer code, the text as a string, image URLs as an
 * array, plus an acknowledgement flag and timeout. AIMessageType maps each kind to its wire code,
 * and fromValue does the reverse.
 */
package org.jaltavia.webrtc.sdk.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.CalledByNative;

public class BRTCAIMessage {
    /**
     * The codes are not contiguous: 2 to 7 come first, then 401 to 403.
     */
    public enum AIMessageType {
        ERROR(2),                   // 错误消息
        ASR(3),                     // 用户语音转文字 消息
        AGENT_STATUS(4),            // Agent 状态 消息
        LLM_TEXT(5),                // 大模型回复 消息
        ACK(6),                     // 回执消息
        TRANSLATED_ASR(7),          // 转译文本消息
        INTERRUPT(401), // 打断消息
        TEXT_QUESTION(402), // message type 402
        GREEING_MESSAGE(403);       // 开口问候语 消息
        private final int value;

        AIMessageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        @Nullable
        public static AIMessageType fromValue(int value) {
            for (AIMessageType type : AIMessageType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public AIMessageType messageType;
    public String messageData;
    public String[] imageUrls;
    public boolean needAck;
    public int ackTimeout;
    public BRTCAIMessage(AIMessageType messageType, String messageData, String[] imageUrls,
                         boolean needAck, int ackTimeout) {
        this.messageType = messageType;
        this.messageData = messageData;
        this.imageUrls = imageUrls;
        this.needAck = needAck;
        this.ackTimeout = ackTimeout;
    }

    @CalledByNative
    public int getAckTimeout() {
        return ackTimeout;
    }

    @CalledByNative
    public @NonNull String[] getImageUrls() {
        if (imageUrls == null) {
            return new String[0];
        }
        return imageUrls;
    }

    @CalledByNative
    public String getMessageData() {
        return messageData;
    }

    @CalledByNative
    public int getMessageType() {
        return this.messageType.getValue();
    }

    @CalledByNative
    public boolean getNeedAck() {
        return needAck;
    }
}
