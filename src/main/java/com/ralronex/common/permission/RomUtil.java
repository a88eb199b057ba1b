/*
 * Identifies the device's system build by probing vendor-specific system properties through the
 * getprop shell command. isRom runs the probes once, caches the detected name in a static field
 * and afterwards only compares strings. getSystemProperty starts one short-lived process per
 * property read.
 */
package com.ralronex.common.permission;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public class RomUtil {
    /**
     * Null until the first isRom call. After that it holds the detected name for the rest of the
     * process, unless a caller assigns it directly.
     */
    public static String romName;

    /**
     * Probe order matters: the first property with a non-empty value wins, so a device that sets
     * two of them is named by the earlier check. With none set and no match in the display string,
     * the manufacturer is upper-cased, so a manufacturer "abc" gives "ABC".
     */
    public static boolean isRom(String rom) {
        if (romName != null) {
            return romName.equals(rom);
        }

        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            romName = "MIUI";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
            romName = "EMUI";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))) {
            romName = "OPPO";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"))) {
            romName = "VIVO";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.smartisan.version"))) {
            romName = "SMARTISAN";
        } else if (Build.DISPLAY.toUpperCase().contains("FLYME")) {
            romName = "FLYME";
        } else {
            romName = Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        }
        return romName.equals(rom);
    }

    /**
     * Returns the first line getprop prints, or null when launching fails or no line is read.
     * isRom treats both null and an empty string as an unset property. The finally block destroys
     * the process on both paths.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop ".concat(propName));
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
            return line;
        } catch (IOException ex) {
            Log.e("RomUtil", "Unable to read prop " + propName, ex);
            return null;
        } finally {
            if (p != null) {
                p.destroy();
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
