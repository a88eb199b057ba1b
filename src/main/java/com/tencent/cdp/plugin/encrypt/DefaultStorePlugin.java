/*
 * Stores persistent strings in the app's SharedPreferences and leaves it to subclasses, through
 * getKeys, to name the keys served.
 */
package com.tencent.cdp.plugin.encrypt;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.cdp.util.SpUtils;

import java.util.ArrayList;

public abstract class DefaultStorePlugin implements StorePlugin {

    public final String pluginType;
    public final SharedPreferences preferences;

    public abstract ArrayList getKeys();

    public DefaultStorePlugin(Context context) {
        preferences = SpUtils.getSharedPreferences(context);

        pluginType = "cdp_auto_track_data";
    }

    @Override
    public final String getPluginType() {
        return pluginType;
    }

    @Override
    public final String readValue(String key) {
        // The manager passes keys prefixed with the plugin type, and replaceFirst strips the
        // prefix, so "cdp_auto_track_data" plus "unique_id" is stored as "unique_id".
        if (preferences.contains(key.replaceFirst(pluginType, ""))) {
            return preferences.getString(key.replaceFirst(pluginType, ""), null);
        }
        return null;
    }

    @Override
    public final void writeValue(String key, String value) {
        // apply queues the disk write asynchronously and reports no errors.
        preferences.edit().putString(key.replaceFirst(pluginType, ""), value)
                .apply();
    }
}
