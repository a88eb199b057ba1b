package com.ralronex.common.utils;

/** Chinese numerals: CHINESE_NUMBERS[d] is the character of digit d. */
public class NumberToChinese {
    public static final String[] CHINESE_NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
}
