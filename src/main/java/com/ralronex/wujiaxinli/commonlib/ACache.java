/*
 * Stores values on disk under the app cache folder, one file per key, with Java serialization. put
 * writes an entry, getAsObject reads it back, and getObject and getAsString are thin wrappers over
 * getAsObject. A missing file, an I/O error or an unknown class reads as null.
 */
package com.ralronex.wujiaxinli.commonlib;

import android.content.Context;

import com.ralronex.common.utils.DigestUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Small disk cache in the app's cache folder: one file per key holding a serialized object or a
 * string. A missing or unreadable entry reads as null.
 */
public class ACache {

    public final File dir;

    /**
     * mkdirs returns false when the folder already exists, and its result is ignored, so building
     * a cache over an existing folder keeps its entries.
     */
    public ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * The key is hashed, so any string, even one with slashes, gives a flat file name inside dir.
     */
    public File fileOf(String key) {
        return new File(dir, DigestUtils.md5String(key));
    }

    /**
     * Overwrites any earlier entry for the key. An IOException is only printed, so the caller gets
     * no sign that the write failed.
     */
    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Object getAsObject(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public Object getObject(String key) {
        return getAsObject(key);
    }

    /**
     * A value of another type gives null, for example an Integer stored under the key.
     */
    public String getAsString(String key) {
        Object value = getAsObject(key);
        return value instanceof String ? (String) value : null;
    }
}
