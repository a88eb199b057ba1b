/*
 * Holds only a static initializer that, when the class is first loaded, reads the external storage
 * path and compares the build model, brand and board against fixed names.
 */
package com.weldemex.videoplayer.util;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.util.HashSet;

public class AndroidDevices {
    // Device checks run at class load; their results are not kept.
    static {
        Environment.getExternalStorageDirectory().getPath();
        HashSet<String> htcOne = new HashSet<>();
        htcOne.add("HTC One V");
        htcOne.add("HTC One S");
        htcOne.add("HTC One X");
        htcOne.add("HTC One XL");
        htcOne.contains(Build.MODEL);
        if (!TextUtils.equals(Build.BRAND, "Swisscom")) {
            TextUtils.equals(Build.BOARD, "sprint");
        }
    }
}
