/*
 * Maps stored integer codes to three satisfaction levels, each with a display label.
 */
package com.ralronex.wujiaxinli.commonlib.constant;

/**
 * 评价等级
 */
public enum CommentLevel {

    Dissatisfied(0 , "不满意"),
    Commonly (1, "一般"),
    Satisfied (2, "非常满意"),
    ;

    public final int value;

    public final String label;

    CommentLevel(final int value, final String label) {
        this.value = value;
        this.label = label;
    }

    public static CommentLevel fromValue(final int value) {
        for (final CommentLevel level : values()) {
            if (level.value == value) {
                return level;
            }
        }
        // Any unmatched code falls back to the lowest level: fromValue(2) gives Satisfied, while
        // fromValue(7) gives Dissatisfied.
        return Dissatisfied;
    }
}
