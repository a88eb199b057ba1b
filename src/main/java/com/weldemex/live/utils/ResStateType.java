/*
 * Three view states, in ordinal order enable, selected, pressed.
 */
package com.weldemex.live.utils;

public enum ResStateType {
    enable,
    selected,
    pressed;

    private ResStateType() {
    }
}
