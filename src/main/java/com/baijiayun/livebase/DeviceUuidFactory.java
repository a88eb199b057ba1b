/*
 * Gives one UUID per install: the singleton, built on first use, reads the UUID from private
 * preferences on first call, saves a fresh random one if none is stored, and caches it in memory.
 */
package com.baijiayun.livebase;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** A UUID that names this device to the cast service; made once and kept in the app's preferences. */
public class DeviceUuidFactory {
    private static final String PREFS = "bjy_device_id";
    private static final String KEY = "device_uuid";
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile DeviceUuidFactory instance;
    private UUID uuid;

    public static DeviceUuidFactory getInstance() {
        if (instance == null) {
            synchronized (DeviceUuidFactory.class) {
                if (instance == null) {
                    instance = new DeviceUuidFactory();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized, so two threads' first calls can't each create and save a different UUID.
     */
    public synchronized UUID getDeviceUuid(Context context) {
        if (uuid == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String saved = prefs.getString(KEY, null);
            if (saved == null) {
                saved = UUID.randomUUID().toString();
                prefs.edit().putString(KEY, saved).apply();
            }
            uuid = UUID.fromString(saved);
        }
        return uuid;
    }
}
