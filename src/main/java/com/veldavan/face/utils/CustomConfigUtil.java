package com.veldavan.face.utils;

import com.alibaba.fastjson.JSONObject;

/**
 * The UI customisation that the app hands in (colours, texts, icons), read by the OCR and NFC
 * config classes.
 */
public class CustomConfigUtil {
    public static JSONObject customConfig;

    /** Resolved colours of one dialog. */
    public static class DialogConfig {
        public int titleColorInt;
        public int msgColorInt;
        public int confirmBtnColorInt;
        public int cancelBtnColorInt;
    }
}
