package com.baijiayun.livebase.widgets.emoji;

/** One emoji of the chat expression box: the key sent in messages, the text put in the input box, its image. */
public interface IExpressionModel {
    String getKey();

    String getBoxName();

    String getName();

    String getUrl();
}
