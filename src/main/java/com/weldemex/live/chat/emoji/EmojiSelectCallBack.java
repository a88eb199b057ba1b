/*
 * Lets the emoji panel hand a chosen emoji, or a send request, back to its host.
 */
package com.weldemex.live.chat.emoji;

import com.weldemex.live.chat.models.ExpressionModel;

public interface EmojiSelectCallBack {
    /**
     * 添加表情
     * @param model 表情信息
     */
    void onEmojiSelected(ExpressionModel model);

    /**
     * 发送表情
     */
    void onSendEmoji();
}
