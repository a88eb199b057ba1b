package com.hpplay.sdk.source.browse.api;

/**
 * 投屏接口设置接收端属性的枚举类
 */
public enum ReceiverPropertyAction {
    //设置接收端播放引擎
    ACTION_RECEIVER_PROPERTY_PLAYER,
    //设置接收端播放模式
    ACTION_RECEIVER_PROPERTY_PLAY_MODE,
    //设置接收端是否支持播放图片旋转的角度
    ACTION_RECEIVER_PROPERTY_ANGLE,
}
