package com.baijiayun.livebase.widgets.emoji;

/** Told of the emoji picked in an emoji panel. */
public interface EmojiSelectCallBack {
    void onEmojiSelected(IExpressionModel expressionModel);
}
