/*
 * Keeps one shared instance holding the time of the last click, so a fast repeated click can be
 * rejected.
 */
package com.weldemex.kuozhi.cuour.common;

public class OnClickUtils {
    public static OnClickUtils instance;

    public long lastClickTime;

    public static OnClickUtils getInstance() {
        if (instance == null) {
            instance = new OnClickUtils();
        }
        return instance;
    }

    // Rejects a click that follows the previous one within 900 ms
    public final boolean isClickAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean allowed = currentTimeMillis - this.lastClickTime >= 900;
        // The time is stored even for a rejected click. With clicks at 0, 500 and 1000 ms, both
        // later clicks are rejected, because each gap is 500 ms.
        this.lastClickTime = currentTimeMillis;
        return allowed;
    }
}
