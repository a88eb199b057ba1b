// Stand-in for the cast SDK's helpers: whether a text is a whole number, and this sender's own
// name, which nothing sets here (callers fall back to the device's name).
package com.hpplay.sdk.source.utils;

public class HpplayUtil {
    public static boolean isNumeric(String text) {
        return text != null && !text.isEmpty() && text.chars().allMatch(Character::isDigit);
    }

    public static String getLocalName() {
        return null;
    }
}
