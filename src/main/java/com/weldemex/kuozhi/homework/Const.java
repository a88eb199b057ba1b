package com.weldemex.kuozhi.homework;

/**
 * Labels of choice options: the zero-based option index, given as a string, becomes its letter
 * ("0" -> "A", "2" -> "C"). Anything that is not an index is returned unchanged.
 */
public class Const {

    public static String getOptionLetter(String index) {
        try {
            int i = Integer.parseInt(index.trim());
            return i >= 0 && i < 26 ? String.valueOf((char) ('A' + i)) : index;
        } catch (NumberFormatException | NullPointerException e) {
            return index;
        }
    }

    public static String getOptionLabel(String index) {
        return getOptionLetter(index);
    }

    public static String getChoiceLabel(String index) {
        return getOptionLetter(index);
    }

    public static String getMetaLabel(String index) {
        return getOptionLetter(index);
    }

    public static String getMetaNum(String index) {
        return getOptionLetter(index);
    }

    public static String toChoiceLabel(String index) {
        return getOptionLetter(index);
    }

    public static String toChoiceLetter(String index) {
        return getOptionLetter(index);
    }
}
