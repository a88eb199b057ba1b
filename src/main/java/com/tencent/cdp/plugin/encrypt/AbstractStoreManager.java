/*
 * Routes string reads and writes for persistent keys to registered store plugins. A key is served
 * by the first DefaultStorePlugin in the list whose key list contains it, and it is passed to that
 * plugin prefixed with the plugin type. The fair lock guards read; save does not take it itself,
 * and PersistentIdentity.setValue takes it around the call.
 */
package com.tencent.cdp.plugin.encrypt;

import android.util.LruCache;

import com.tencent.cdp.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantLock;

public abstract class AbstractStoreManager {

    public final LruCacheData lruCacheData = new LruCacheData();
    /**
     * When false, read returns null and PersistentIdentity skips saving.
     */
    public boolean enabled = true;
    public final ReentrantLock lock = new ReentrantLock(true);
    public final HashSet<String> registeredTypes = new HashSet<>();
    public final ArrayList<StorePlugin> plugins = new ArrayList<>();
    /**
     * Set by CdpStoreManager.registerPlugin to the newest plugin's type.
     */
    public String currentPluginType;

    public final void save(String value, String key) {
        StorePlugin storePlugin = null;
        for (StorePlugin plugin : plugins) {
            if (plugin instanceof DefaultStorePlugin) {
                DefaultStorePlugin defaultStorePlugin = (DefaultStorePlugin) plugin;
                if (defaultStorePlugin.getKeys() != null && defaultStorePlugin.getKeys().contains(key)) {
                    storePlugin = plugin;
                    break;
                }
            }
        }

        // A key that no plugin lists is dropped without any error.
        if (storePlugin == null) {
            return;
        }
        storePlugin.writeValue(storePlugin.getPluginType() + key, value);
    }

    public final String read(String key) {
        lock.lock();
        try {
            lruCacheData.touch(key);
            if (enabled) {
                return (String) loadFromPlugins(key);
            }
        } catch (Exception e) {
            // Plugin exceptions are logged and the read returns null, as for a missing value.
            LogUtil.printStackTrace(e);
        } finally {
            lock.unlock();
        }
        return null;
    }

    public final Object loadFromPlugins(String key) {
        StorePlugin storePlugin = null;
        for (StorePlugin plugin : plugins) {
            if (plugin instanceof DefaultStorePlugin) {
                DefaultStorePlugin defaultStorePlugin = (DefaultStorePlugin) plugin;
                if (defaultStorePlugin.getKeys() != null && defaultStorePlugin.getKeys().contains(key)) {
                    storePlugin = plugin;
                    break;
                }
            }
        }
        // No matching plugin and no stored string both give null, which PersistentIdentity treats
        // as nothing stored.
        if (storePlugin != null) {
            String value = storePlugin.readValue(storePlugin.getPluginType() + key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public class LruCacheData {

        public LruCache<String, Object> lruCache = new LruCache<>(10);

        public final void touch(String key) {
            lruCache.get(currentPluginType + key);
        }
    }
}
