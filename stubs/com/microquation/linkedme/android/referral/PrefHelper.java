// Stand-in for LinkedME's preference store: the values that its requests keep between sessions,
// in the app's shared preferences.
package com.microquation.linkedme.android.referral;

import android.content.Context;
import android.content.SharedPreferences;

import com.microquation.linkedme.android.LinkedME;

public class PrefHelper {
    public static final String KEY_SESSION_PARAMS = "lkme_session_params";

    private static PrefHelper instance;

    private final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private PrefHelper(Context context) {
        preferences = context.getSharedPreferences("linkedme_referral_shared_pref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** The first context that LinkedME's requests bring also starts LinkedME itself. */
    public static synchronized PrefHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PrefHelper(context.getApplicationContext());
            LinkedME.getInstance().attach(context.getApplicationContext());
        }
        return instance;
    }

    /** An unset key reads as the empty string. */
    public static String getString(String key) {
        return instance == null ? "" : instance.preferences.getString(key, "");
    }

    public static int getInteger(int defaultValue, String key) {
        return instance == null ? defaultValue : instance.preferences.getInt(key, defaultValue);
    }

    public void setString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public void setSessionParams(String params) {
        setString(KEY_SESSION_PARAMS, params);
    }
}
