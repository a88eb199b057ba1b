/*
 * Values for receiver properties, grouped by property: four player engine values, three play mode
 * values and two rotation switches.
 */
package com.hpplay.sdk.source.browse.api;

/**
 * 投屏接口设置接收端属性对应值的枚举类
 */
public enum ReceiverPropertyValue {
    //播放引擎属性值
    VALUE_AUTO_PLAYER,
    VALUE_SYSTEM_PLAYER,
    VALUE_SOFT_DECODE_PLAYER,
    VALUE_HARDWARE_DECODE_PLAYER,
    //播放模式属性值
    VALUE_PLAY_MODE_AUTO,
    VALUE_PLAY_MODE_STANDARD,
    VALUE__PLAY_MODE_COMPATIBLE,
    //支持图片旋转属性值
    VALUE_ANGLE_DISABLE,
    VALUE_ANGLE_ENABLE,
}
