/*
 * Base for values kept under one string key in the shared CdpStoreManager and converted to and
 * from strings by a PersistentSerializer. getValue loads lazily on first use. setValue caches the
 * value in memory and writes it back while holding the manager's lock.
 */
package com.tencent.cdp.data.persistent;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.plugin.encrypt.CdpStoreManager;

public abstract class PersistentIdentity<T> {

    public static interface PersistentSerializer<T> {

        String serialize(T object);


        T deserialize(String objectString);


        T createDefault();
    }

    public final CdpStoreManager storeManager;
    public final String key;
    public final PersistentSerializer serializer;
    public T value;

    public PersistentIdentity(String key, PersistentSerializer<T> serializer) {
        this.key = key;
        this.serializer = serializer;
        this.storeManager = CdpStoreManager.getInstance();
    }

    public final T getValue() {
        if (value == null) {
            synchronized (storeManager) {
                String valueString = storeManager.read(key);
                // When nothing is stored yet, the default is created and saved right away, so
                // later loads find a stored string instead of creating the default again.
                if (valueString == null) {
                    value = (T) serializer.createDefault();
                    setValue(value);
                } else {
                    value = (T) serializer.deserialize(valueString);
                }
            }
        }
        return value;
    }

    public final void setValue(T value) {
        this.value = value;
        synchronized (storeManager) {
            if (this.value == null) {
                this.value = (T) serializer.createDefault();
            }
        }
        String serialized = serializer.serialize(value);
        storeManager.lock.lock();
        try {
            // When the manager is disabled the value stays only in memory; save failures are
            // logged and not rethrown.
            if (storeManager.enabled) {
                storeManager.save(serialized, key);
            }
        } catch (Exception e) {
            LogUtil.i("AbstractStoreManager", "save data failed, key = " + key + "value = " + serialized);
            LogUtil.printStackTrace(e);
        } finally {
            storeManager.lock.unlock();
        }
    }
}
