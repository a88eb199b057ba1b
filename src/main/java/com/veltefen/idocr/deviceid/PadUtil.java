package com.veltefen.idocr.deviceid;

public class PadUtil {
    /** count zeros; none for a count of 0 or less. */
    public static String zeroPad(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append('0');
        return sb.toString();
    }

    /** The text without the zero bytes and blanks that pad a decrypted block. */
    public static String unpad(String text) {
        int end = text.length();
        while (end > 0 && (text.charAt(end - 1) == '\0' || text.charAt(end - 1) == ' ')) end--;
        return text.substring(0, end);
    }
}
