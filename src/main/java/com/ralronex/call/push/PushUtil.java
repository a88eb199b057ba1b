/*
 * Names the device's ROM family as an upper-case string. It runs getprop for the MIUI version
 * property and returns "XIAOMI" when that prints a non-empty line. Otherwise it returns the
 * manufacturer with hyphens turned into underscores, so "ab-cd" becomes "AB_CD".
 */
package com.ralronex.call.push;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public class PushUtil {

    public static String getRomName() {
        BufferedReader input = null;
        Process p = null;
        String propString = "";
        try {
            p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            input = new BufferedReader(new InputStreamReader(p.getInputStream()),
                    1024);
            propString = input.readLine();
            input.close();
        } catch (IOException ex) {
            // On failure propString stays empty, so the manufacturer branch decides the result.
            Log.e("DeviceUtils", "Unable to read sysprop ro.miui.ui.version.name");
        } finally {
            if (p != null) {
                p.destroy();
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        // a MIUI version name is only present on Xiaomi ROMs
        if (!TextUtils.isEmpty(propString)) {
            return "XIAOMI";
        }
        // Locale.ROOT keeps the upper-casing the same under every device locale.
        return Build.MANUFACTURER.replace("-", "_").toUpperCase(Locale.ROOT);
    }
}
