/*
 * Keeps named on/off flags in a map: enable stores true, and isEnabled reads false for any key
 * never stored. Builder only carries a fresh instance for callers to fill.
 */
package com.weldemex.videoplayer.util;

import java.util.HashMap;

public class ControllerOptions {
    public final HashMap<String, Boolean> options = new HashMap<>();

    public boolean isEnabled(String key) {
        if (this.options.containsKey(key)) {
            return this.options.get(key).booleanValue();
        }
        return false;
    }

    public void enable(String key) {
        this.options.put(key, true);
    }

    public static class Builder {
        public final ControllerOptions options = new ControllerOptions();
    }
}
