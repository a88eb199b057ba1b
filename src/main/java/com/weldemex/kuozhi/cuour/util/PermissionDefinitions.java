/*
 * Camera and microphone permissions, each wrapped alone in a String array for permission-request
 * calls.
 */
package com.weldemex.kuozhi.cuour.util;

import android.Manifest;

public class PermissionDefinitions {

    static public final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};

    static public final String[] RECORD_AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};
}
