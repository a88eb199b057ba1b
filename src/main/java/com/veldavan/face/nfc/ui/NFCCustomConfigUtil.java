/*
 * Parses the shared custom configuration into one NFCConfig on the first getConfig call and
 * returns that cached object afterwards; getInstance lazily creates a separate, stateless
 * singleton.
 */
package com.veldavan.face.nfc.ui;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.utils.CustomConfigUtil;

public class NFCCustomConfigUtil {

    public static NFCCustomConfigUtil instance;

    public static volatile boolean configLoaded = false;

    public static volatile NFCConfig config;

    public static NFCCustomConfigUtil getInstance() {
        if (instance == null) {
            synchronized (NFCCustomConfigUtil.class) {
                if (instance == null) {
                    instance = new NFCCustomConfigUtil();
                }
            }
        }
        return instance;
    }

    public static NFCConfig getConfig() {
        if (!configLoaded) {
            synchronized (NFCCustomConfigUtil.class) {
                try {
                    config = JSON.toJavaObject(CustomConfigUtil.customConfig, NFCConfig.class);
                } catch (Throwable e) {
                    RecordService.getInstance().recordException(e);
                }
                // The flag is set even after a failed parse, so the conversion is attempted once
                // and later calls reuse the result.
                configLoaded = true;
            }
        }
        // A failed or empty parse leaves config null, so an NFCConfig with all-null fields is
        // substituted.
        if (config == null) {
            config = new NFCConfig();
        }
        return config;
    }

}
