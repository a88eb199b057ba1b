/*
 * Process-wide store manager that registers the default SharedPreferences plugin and lists the
 * keys it serves. registerPlugin must run before stored values can be read or saved. Until then
 * the plugin list is empty, so reads return null and saves are dropped.
 */
package com.tencent.cdp.plugin.encrypt;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cdp.LogUtil;

import java.util.ArrayList;

public class CdpStoreManager extends AbstractStoreManager {
    public final ArrayList<String> persistentKeys = new ArrayList<>();

    public static class SingletonHolder {
        public static final CdpStoreManager instance = new CdpStoreManager();
    }

    public static CdpStoreManager getInstance() {
        return SingletonHolder.instance;
    }

    public final void registerPlugin(final Context context) {
        enabled = true;
        // The anonymous plugin's key list is this manager's persistent keys, so adding a key to
        // getPersistentKeys is what lets it be stored.
        DefaultStorePlugin dePlugin = new DefaultStorePlugin(context) {
            public final CdpStoreManager manager = CdpStoreManager.this;

            @Override
            public final ArrayList getKeys() {
                return manager.getPersistentKeys();
            }
        };
        String pluginType = dePlugin.getPluginType();
        if (TextUtils.isEmpty(pluginType)) {
            LogUtil.i("AbstractStoreManager", "PluginType is null");
        }
        // Registering again replaces the plugin of the same type instead of adding a second one.
        if (registeredTypes.contains(pluginType)) {
            StorePlugin foundPlugin = null;
            for (StorePlugin plugin : plugins) {
                if (TextUtils.equals(pluginType, plugin.getPluginType())) {
                    foundPlugin = plugin;
                    break;
                }
            }
            if (foundPlugin != null) {
                plugins.remove(foundPlugin);
            }
        } else {
            registeredTypes.add(pluginType);
        }
        // Inserted at the front so lookups in save and read find the newest plugin first.
        plugins.add(0, dePlugin);
        currentPluginType = dePlugin.getPluginType();
    }

    ArrayList<String> getPersistentKeys() {
        // Filled once on first call; the list must match the keys PersistentLoader creates holders
        // for.
        if (persistentKeys.isEmpty()) {
            try {
                persistentKeys.add("app_end_data");
                persistentKeys.add("super_properties");
                persistentKeys.add("app_start_properties");
                persistentKeys.add("app_end_properties");
                persistentKeys.add("app_page_view_properties");
                persistentKeys.add("app_page_close_properties");
                persistentKeys.add("unique_id");
                persistentKeys.add("first_install_app");
            } catch (Exception ex) {
                LogUtil.printStackTrace(ex);
            }
        }
        return persistentKeys;
    }
}
